/* Stand-in for the in-house common library's string helper (com.hikvision.common), which no registry serves. */
package com.hikvision.common.util;

public final class StringUtils {
    private StringUtils() {
    }

    /** The digits of text in order: "2023年05月" gives "202305". */
    public static String getDigitsFromText(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }
}
