/* Stand-in for the in-house common library's input check helper (com.hikvision.common), which no registry serves. */
package com.hikvision.common.util;

import java.util.regex.Pattern;

public final class InspectionUtils {
    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private InspectionUtils() {
    }

    public static boolean isEmailAddress(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }
}
