/* Stand-in for the in-house common library's density helper (com.hikvision.common), which no registry serves. */
package com.hikvision.common.util;

import android.content.res.Resources;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Resources resources, float dp) {
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }
}
