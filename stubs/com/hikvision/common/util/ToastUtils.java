/* Stand-in for the in-house common library's toast helper (com.hikvision.common), which no registry serves. */
package com.hikvision.common.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /**
     * @param centered shows the toast in the middle of the screen
     */
    public static void showShortToast(Context context, CharSequence text, boolean centered) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        if (centered) {
            toast.setGravity(android.view.Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    public static void showShortToast(Context context, int resId, boolean centered) {
        showShortToast(context, context.getText(resId), centered);
    }
}
