/* Stand-in for the in-house common library's edit text (com.hikvision.common), which no registry serves. */
package com.hikvision.common.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hikvision.common.util.EditCharFilter;
import com.hikvision.common.util.EditSizeFilter;

import java.util.Arrays;

/**
 * An EditText that by default takes at most 32 characters (or the layout's maxLength) and no emoji (an EditSizeFilter and an
 * EditCharFilter, which callers may swap in place); setCapMode turns typed letters into capitals.
 */
public class AdvancedEditText extends AppCompatEditText {
    public static final int DEFAULT_MAX_LENGTH = 32;

    public AdvancedEditText(Context context) {
        this(context, null);
    }

    public AdvancedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AdvancedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An android:maxLength from the layout comes as a LengthFilter and sets the limit.
        int maxLength = DEFAULT_MAX_LENGTH;
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                maxLength = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        setFilters(new InputFilter[]{new EditSizeFilter(maxLength), new EditCharFilter()});
    }

    public void setCapMode() {
        InputFilter[] filters = getFilters();
        InputFilter[] withCaps = Arrays.copyOf(filters, filters.length + 1);
        withCaps[filters.length] = new InputFilter.AllCaps();
        setFilters(withCaps);
    }

    /** The text typed, without leading and trailing blanks. */
    public String getInputText() {
        return getText() == null ? "" : getText().toString().trim();
    }
}
