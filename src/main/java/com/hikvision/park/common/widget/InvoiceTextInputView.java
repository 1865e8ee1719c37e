/*
 * A labeled text input for invoice fields: a title TextView and an AdvancedEditText inflated from
 * a layout, configured from XML attributes and adjusted at runtime. A required field is shown by
 * appending '*' to the title and coloring that last character. The content can be limited by
 * length, Chinese-only, digit or alphanumeric keys. It can also be made multiline, ellipsized or
 * non-editable, and phone input is forwarded through a PhoneTextWatcher.
 */
package com.hikvision.park.common.widget;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.hikvision.common.util.EditCharFilter;
import com.hikvision.common.util.EditSizeFilter;
import com.hikvision.common.util.SpanStringUtils;
import com.hikvision.common.widget.AdvancedEditText;
import com.hikvision.park.R;
import com.hikvision.park.input.PhoneTextWatcher;

import java.util.Objects;

/**
 * 开票信息输入框
 */

public class InvoiceTextInputView extends LinearLayout {

    private TextView         titleView;
    private AdvancedEditText contentView;

    public InvoiceTextInputView(Context context) {
        this(context, null);
    }

    public InvoiceTextInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceTextInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must run first because applyAttributes writes into titleView and contentView,
        // which are null until inflation.
        initViews(context);
        applyAttributes(context, attrs);
    }

    private SpannableString buildAmountSpan(String text) {
        // Colors the whole text in the invoice_statistics color.
        return SpanStringUtils.getColorSpanStr(text, getResources().getColor(R.color.invoice_statistics), 0, text.length());
    }

    /**
     * Colors only the final character, which every caller supplies as the appended '*'. Empty or
     * null text yields an empty span.
     */
    private SpannableString buildStarSpan(String text) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }
        return SpanStringUtils.getColorSpanStr(text,
                getResources().getColor(R.color.star_text_color), text.length() - 1, text.length());
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InvoiceTextInputView);
        // 1.title
        boolean required = ta.getBoolean(R.styleable.InvoiceTextInputView_contentHasStar, false);
        String title = ta.getString(R.styleable.InvoiceTextInputView_titleLabel);
        // With contentHasStar set, a title 'Name' shows as 'Name*' with the star colored.
        titleView.setText(required ? buildStarSpan(title + "*") : title);
        // Each color and size attribute falls back to the view's current value, so unset
        // attributes leave the layout's styling unchanged.
        @ColorInt int titleColor = ta.getColor(R.styleable.InvoiceTextInputView_titleLabelColor,
                titleView.getCurrentTextColor());
        titleView.setTextColor(titleColor);
        float titleSize = ta.getDimension(R.styleable.InvoiceTextInputView_titleLabelSize,
                titleView.getTextSize());
        // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling it a
        // second time.
        titleView.setTextSize(COMPLEX_UNIT_PX, titleSize);
        // 2.content
        String contentHint = ta.getString(R.styleable.InvoiceTextInputView_contentHint);
        contentView.setHint(contentHint);
        @ColorInt int contentHintColor = ta.getColor(R.styleable.InvoiceTextInputView_contentHintColor,
                contentView.getCurrentHintTextColor());
        contentView.setHintTextColor(contentHintColor);
        String contentText = ta.getString(R.styleable.InvoiceTextInputView_contentText);
        contentView.setText(contentText);
        int contentTextColor = ta.getColor(R.styleable.InvoiceTextInputView_contentTextColor,
                contentView.getCurrentTextColor());
        contentView.setTextColor(contentTextColor);
        float contentTextSize = ta.getDimension(R.styleable.InvoiceTextInputView_contentTextSize,
                contentView.getTextSize());
        contentView.setTextSize(COMPLEX_UNIT_PX, contentTextSize);
        int length = ta.getInteger(R.styleable.InvoiceTextInputView_maxLength, AdvancedEditText.DEFAULT_MAX_LENGTH);
        // Only a length other than the default rewrites the filters.
        if (length != AdvancedEditText.DEFAULT_MAX_LENGTH) {
            // The EditSizeFilter found by scanning is replaced in place, so the other filters and
            // their order are kept. With an empty filter array, nothing changes.
            InputFilter[] filters = contentView.getFilters();
            if (filters.length > 0) {
                int index = 0;
                for (int i = 0, N = filters.length; i < N && !(filters[i] instanceof EditSizeFilter); i++) {
                    index++;
                }
                filters[index] = new EditSizeFilter(length);
                contentView.setFilters(filters);
            }
        }
        // 3.filers
        boolean chinese = ta.getBoolean(R.styleable.InvoiceTextInputView_chineseOnly, false);
        if (chinese) {
            // The EditCharFilter is swapped for a new one in the same way, leaving the other
            // filters in place.
            InputFilter[] filters = contentView.getFilters();
            if (filters.length > 0) {
                int index = 0;
                for (int i = 0, N = filters.length; i < N && !(filters[i] instanceof EditCharFilter); i++) {
                    index++;
                }
                filters[index] = new EditCharFilter();
                contentView.setFilters(filters);
            }
        }
        // 4.multiline
        boolean multiline = ta.getBoolean(R.styleable.InvoiceTextInputView_allowMultiline, false);
        if (multiline) {
            // The multiline input type is combined with turning off single-line mode and
            // horizontal scrolling so that the text wraps onto further lines.
            contentView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            contentView.setSingleLine(false);
            contentView.setHorizontallyScrolling(false);
        }
        // 5.truncateAt
        boolean truncateAtEnd = TextUtils.equals(ta.getString(R.styleable.InvoiceTextInputView_contentEllipsize), "end");
        // Only the exact value 'end' ellipsizes. Removing the key listener then stops keyboard
        // input, so the field serves for display.
        if (truncateAtEnd) {
            contentView.setEllipsize(TextUtils.TruncateAt.END);
            contentView.setKeyListener(null);
        }
        // 6.editable
        boolean editable = ta.getBoolean(R.styleable.InvoiceTextInputView_contentEnabled, true);
        // Turning off focus and clicks leaves the text visible but not editable by the user.
        if (!editable) {
            contentView.setFocusable(false);
            contentView.setFocusableInTouchMode(false);
            contentView.setClickable(false);
        }
        // The TypedArray is recycled after its last read.
        ta.recycle();
    }

    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.invoice_text_input_view, this, true);
        titleView = rootView.findViewById(R.id.title_tv);
        contentView = rootView.findViewById(R.id.content_et);
    }

    public void enableCapMode() {
        contentView.setCapMode();
    }

    /**
     * 设置可输入数字和字母
     */
    public void setAlphanumericKeys() {
        // Accepts only ASCII digits and letters, and replaces any key listener set earlier,
        // including the digits-only one used for phone input.
        contentView.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
    }

    /**
     * 设置标题
     * @param title
     * @param required
     */
    public void setTitle(String title, boolean required) {
        titleView.setText(required ? buildStarSpan(title + "*") : title);
    }

    public String getEditInputText() {
        // requireNonNull throws when the field has no Editable, rather than returning a null
        // string.
        return Objects.requireNonNull(contentView.getText()).toString();
    }

    public String getEditPhoneInputText() {
        // Spaces are removed, so formatted input such as '123 4567 8901' returns '12345678901'.
        return Objects.requireNonNull(contentView.getText()).toString().replace(" ", "");
    }

    public void setAmountContentText(String amountText) {
        contentView.setText(buildAmountSpan(amountText));
    }

    public void setContentText(String content) {
        contentView.setText(content);
    }

    public void setOnInputPhoneTextChangedListener(final OnTextChangedListener listener) {
        //设置只能输入0～9
        contentView.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        contentView.addTextChangedListener(new PhoneTextWatcher(contentView) {

            @Override
            public void afterTextChanged(Editable s) {
                // The base watcher handles s first, so the listener sees the text after that
                // handling.
                super.afterTextChanged(s);
                if (listener != null) {
                    listener.onTextChanged(s);
                }
            }
        });
    }

    public void setRequired(boolean required) {
        // Reads the title as currently shown. Calling with true twice therefore gives 'Name**',
        // and calling with false keeps any star already present but drops its color span.
        String title = titleView.getText().toString();
        titleView.setText(required ? buildStarSpan(title + "*") : title);
    }

    public interface OnTextChangedListener {
        void onTextChanged(Editable s);
    }

}
