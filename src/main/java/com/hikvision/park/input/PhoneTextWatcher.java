package com.hikvision.park.input;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 手机号输入时按 3-4-4 分段加空格，如 "13812345678" 显示为 "138 1234 5678"
 */
public class PhoneTextWatcher implements TextWatcher {

    private final EditText editText;

    public PhoneTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replace(" ", "");
        StringBuilder spaced = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                spaced.append(' ');
            }
            spaced.append(digits.charAt(i));
        }
        if (!spaced.toString().equals(s.toString())) {
            // 输入过滤（如只允许数字的 DigitsKeyListener）会去掉空格，分段时暂不过滤；
            // replace 会再次回调本方法，此时文本已分好段，不再改动
            InputFilter[] filters = s.getFilters();
            s.setFilters(new InputFilter[0]);
            s.replace(0, s.length(), spaced);
            s.setFilters(filters);
            editText.setSelection(s.length());
        }
    }
}
