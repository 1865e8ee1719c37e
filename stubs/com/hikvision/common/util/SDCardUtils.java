/* Stand-in for the in-house common library's storage helper (com.hikvision.common), which no registry serves. */
package com.hikvision.common.util;

import android.content.Context;

import java.io.File;

public final class SDCardUtils {
    private SDCardUtils() {
    }

    /**
     * The app's directory dirName on external storage (the private files folder when there is
     * none), created if missing; the path has no trailing separator.
     */
    public static String getApplicationSDCardPath(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
