/*
 * A non-cancelable dialog that shows one message and dismisses itself three seconds after it is
 * constructed.
 */
package com.hikvision.park.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hikvision.park.R;

public class SuccessDialog extends Dialog {

    private String message;
    private final Handler handler;
    private TextView promptView;

    public SuccessDialog(Context context) {
        super(context, R.style.BlankDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The no-argument Handler binds to the constructing thread's Looper, so construction needs
        // a thread that has one, such as the main thread. The 3000 ms countdown starts here, not
        // at show(), so a late show() stays up for less time.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 3000);
    }

    public void setMessageRes(@StringRes int res) {
        this.message = getContext().getResources().getString(res);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success);
        // The message is read only here; setMessage or setMessageRes after the first show do not
        // update the view.
        promptView = findViewById(R.id.prompt_tv);
        promptView.setText(message);
    }

}
