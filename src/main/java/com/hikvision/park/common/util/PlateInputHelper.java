/*
 * Connects a plate input field to the on-screen PlateKeyboardView found in the activity. init
 * turns off the system keyboard, focuses the field and routes key presses into its text at the
 * cursor. After each insert or delete, updateInputState picks the keyboard for the new cursor
 * position and moves the cursor there.
 */
package com.hikvision.park.common.util;

import android.app.Activity;
import android.text.Editable;

import com.hikvision.common.widget.AdvancedEditText;
import com.hikvision.park.R;
import com.hikvision.park.common.widget.PlateKeyboardView;

/**
 * 车牌输入：用页面中的车牌键盘（id keyboard_view）代替系统输入法向输入框输入，
 * 光标在首位时显示省份简称键盘，否则显示字母数字键盘，最多8位（新能源车牌）
 */
public class PlateInputHelper {

    private static final int MAX_PLATE_LENGTH = 8;

    private final AdvancedEditText editText;

    private final PlateKeyboardView keyboardView;

    public PlateInputHelper(Activity activity, AdvancedEditText editText) {
        this.editText = editText;
        this.keyboardView = activity.findViewById(R.id.keyboard_view);
    }

    public void init() {
        editText.setShowSoftInputOnFocus(false);
        editText.requestFocus();
        keyboardView.setOnKeyListener(new PlateKeyboardView.OnKeyListener() {
            @Override
            public void onKey(String key) {
                Editable text = editText.getText();
                // Once eight characters are in the field, further keys are ignored wherever the
                // cursor is.
                if (text.length() >= MAX_PLATE_LENGTH) {
                    return;
                }
                // A negative selection, meaning no cursor, inserts at the start.
                int cursor = Math.max(editText.getSelectionStart(), 0);
                text.insert(cursor, key);
                // After any insert the cursor is past the first character, so the letter keyboard
                // is shown.
                updateInputState(false, cursor + 1);
            }

            @Override
            public void onDelete() {
                int cursor = editText.getSelectionStart();
                if (cursor > 0) {
                    editText.getText().delete(cursor - 1, cursor);
                    // Deleting the first character (cursor 1) puts the cursor at 0 and brings back
                    // the province keyboard.
                    updateInputState(cursor == 1, cursor - 1);
                }
            }
        });
        updateInputState(editText.length() == 0, editText.length());
    }

    /**
     * @param province  是否显示省份简称键盘
     * @param selection 光标移到的位置，-1 时不移动
     */
    public void updateInputState(boolean province, int selection) {
        keyboardView.showProvinces(province);
        if (selection >= 0) {
            editText.setSelection(selection);
        }
    }
}
