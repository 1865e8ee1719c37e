/*
 * A tip dialog with an optional title, a message and one close button. The text comes from the
 * tip_title, tip_content and button_text arguments. Back and outside taps do not close it. The
 * close button closes it and then calls the close listener. Every dismissal, including the close
 * button's, also calls the dismiss callback, so a close tap triggers both.
 */
package com.hikvision.park.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.hikvision.park.R;

public class TipDialog extends BaseDialogFragment {

    private String title;
    private String content;
    private String buttonText;
    private OnCloseListener closeListener;
    private OnDismissCallback dismissCallback;

    public TipDialog() {
        setStyle(STYLE_NORMAL, R.style.FullWindowDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An arguments bundle is required, since getArguments() is used without a null check. A
        // missing key leaves its field null.
        Bundle args = getArguments();
        title = args.getString("tip_title");
        content = args.getString("tip_content");
        buttonText = args.getString("button_text");
        // Turning off cancelling means the dialog closes only through the close button or a
        // dismiss() call from code.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tip, container, false);
        TextView titleTv = view.findViewById(R.id.title_tv);
        // A null or empty title hides the title view entirely, so no blank line is left.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
        TextView contentTv = view.findViewById(R.id.content_tv);
        contentTv.setText(content);
        Button closeBtn = view.findViewById(R.id.close_btn);
        // With no button text given, the button shows the stock close string.
        closeBtn.setText(TextUtils.isEmpty(buttonText) ? getString(R.string.close) : buttonText);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != closeListener) {
                    closeListener.onClose();
                }
            }
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after every dismissal, whatever caused it, once the fragment's own dismissal
        // handling has run.
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    public void disableCancel() {
        setCancelable(false);
    }

    public void setCloseListener(OnCloseListener l) {
        closeListener = l;
    }

    public void setDismissCallback(OnDismissCallback l) {
        dismissCallback = l;
    }

    public interface OnCloseListener {

        void onClose();
    }

    public interface OnDismissCallback {

        void onDismissed();
    }
}
