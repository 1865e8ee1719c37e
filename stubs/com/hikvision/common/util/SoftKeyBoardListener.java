/* Stand-in for the in-house common library's keyboard listener (com.hikvision.common), which no registry serves. */
package com.hikvision.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells keyboard show and hide from changes of the window's visible height: a shrink of more than
 * 200 px is a show, a growth of more than 200 px a hide; height is the change.
 */
public final class SoftKeyBoardListener {
    private static final int THRESHOLD_PX = 200;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener() {
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View root = activity.getWindow().getDecorView();
        int[] lastHeight = {0};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int visible = r.height();
            if (lastHeight[0] == 0) {
                lastHeight[0] = visible;
            } else if (lastHeight[0] - visible > THRESHOLD_PX) {
                listener.keyBoardShow(lastHeight[0] - visible);
                lastHeight[0] = visible;
            } else if (visible - lastHeight[0] > THRESHOLD_PX) {
                listener.keyBoardHide(visible - lastHeight[0]);
                lastHeight[0] = visible;
            }
        });
    }
}
