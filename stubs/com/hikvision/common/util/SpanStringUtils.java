/* Stand-in for the in-house common library's span helper (com.hikvision.common), which no registry serves. */
package com.hikvision.common.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;

public final class SpanStringUtils {
    private SpanStringUtils() {
    }

    /** Colours [start, end) of text. */
    public static SpannableString getColorSpanStr(String text, @ColorInt int color, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Sets [start, end) of text to sizeSp scaled pixels. */
    public static SpannableString getSizeSpanStr(String text, int sizeSp, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static void setBoldSpan(SpannableString span, int start, int end) {
        span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
