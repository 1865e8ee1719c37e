/* Stand-in for the in-house common library's length filter (com.hikvision.common), which no registry serves. */
package com.hikvision.common.util;

import android.text.InputFilter;

/** Keeps the text at most maxLength characters long. */
public class EditSizeFilter extends InputFilter.LengthFilter {
    public EditSizeFilter(int maxLength) {
        super(maxLength);
    }
}
