/*
 * A two-button dialog whose texts are set through setters before it is shown and copied into the
 * inflated layout in onViewCreated. Subclasses change texts by calling the setters before
 * super.onViewCreated, or fill the header through showHeader after it. Either button dismisses the
 * dialog and then tells the optional listener which button was pressed.
 */
package com.hikvision.park.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hikvision.park.R;

/**
 * 确认对话框：消息加取消、确定两个按钮，点任一按钮关闭并回调 onConfirm(是否确定)
 */
public class ConfirmDialog extends BaseDialogFragment {

    public interface OnConfirmListener {
        void onConfirm(boolean confirmed);
    }

    private String message;
    private String cancelText;
    private String confirmText;
    private OnConfirmListener onConfirmListener;

    public void setButtonText(String cancelText, String confirmText) {
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button confirm = view.findViewById(R.id.btn_confirm);
        // A null or empty text keeps the layout's default button label; the same holds for the
        // confirm button below.
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        cancel.setOnClickListener(v -> close(false));
        confirm.setOnClickListener(v -> close(true));
    }

    /** Shows the title and icon views (hidden in the layout) with these values, where given. */
    protected void showHeader(View view, String title, int iconRes) {
        TextView titleView = view.findViewById(R.id.tv_title);
        titleView.setText(title);
        // A null or empty title hides the title view, so a header can show only an icon.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ImageView icon = view.findViewById(R.id.iv_icon);
        // An icon resource of 0 means no icon, and the icon view then keeps whatever visibility
        // the layout gives it.
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog is dismissed before the listener runs. With no listener, a button only closes the
     * dialog.
     */
    private void close(boolean confirmed) {
        dismiss();
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm(confirmed);
        }
    }
}
