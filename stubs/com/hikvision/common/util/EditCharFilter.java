/* Stand-in for the in-house common library's character filter (com.hikvision.common), which no registry serves. */
package com.hikvision.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/** Drops emoji and other symbols outside the Basic Multilingual Plane (surrogate pairs) from input. */
public class EditCharFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        return kept;
    }
}
