/*
 * Builds its keys in code instead of from a layout. showProvinces rebuilds rows of equally wide
 * buttons from one of two key strings and forwards each press to a single listener. The
 * constructor shows the province keys first.
 */
package com.hikvision.park.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.hikvision.park.R;

/**
 * 车牌输入键盘：首位用省份简称键盘，其余用字母数字键盘，每行10个键，最后一个键为删除
 */
public class PlateKeyboardView extends LinearLayout {

    private static final String PROVINCE_KEYS = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领";

    // 车牌中不使用字母I和O
    private static final String LETTER_KEYS = "1234567890QWERTYUPASDFGHJKLZXCVBNM港澳学警挂";

    private static final int KEYS_PER_ROW = 10;

    public interface OnKeyListener {

        void onKey(String key);

        void onDelete();
    }

    private OnKeyListener listener;

    private boolean provinceMode;

    public PlateKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        showProvinces(true);
    }

    public void setOnKeyListener(OnKeyListener listener) {
        this.listener = listener;
    }

    /**
     * 切换省份简称键盘（true）或字母数字键盘（false）
     */
    public void showProvinces(boolean province) {
        // Skips rebuilding when keys already exist in the requested mode. The child-count check
        // makes the very first call always build.
        if (getChildCount() > 0 && provinceMode == province) {
            return;
        }
        provinceMode = province;
        removeAllViews();
        String keys = province ? PROVINCE_KEYS : LETTER_KEYS;
        LinearLayout row = null;
        // The loop runs one step past the last key to add the delete button. The 33 province keys
        // plus delete give rows of 10, 10, 10 and 4.
        for (int i = 0; i <= keys.length(); i++) {
            // Every tenth index starts a new full-width row.
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            Button key = new Button(getContext());
            key.setGravity(Gravity.CENTER);
            key.setPadding(0, 0, 0, 0);
            if (i < keys.length()) {
                // Each click lambda captures its own one-character string, so the listener
                // receives exactly that character.
                String text = String.valueOf(keys.charAt(i));
                key.setText(text);
                key.setOnClickListener(v -> {
                    if (listener != null) listener.onKey(text);
                });
            } else {
                key.setText(R.string.plate_keyboard_delete);
                key.setOnClickListener(v -> {
                    if (listener != null) listener.onDelete();
                });
            }
            // Zero width with weight 1 shares each row's width equally, so the keys in a short
            // last row are wider.
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
