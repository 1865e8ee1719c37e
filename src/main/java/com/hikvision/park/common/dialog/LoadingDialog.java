/*
 * Shows a progress dialog whose title, layout and placement rule are passed through static fields:
 * showLoadingWithRule writes them and calls show(), and onCreate reads them when the dialog is
 * first created. Because the fields are static, every instance sees the values from the latest
 * showLoading* call. The spinning image is started from onWindowFocusChanged, once the window
 * exists.
 */
package com.hikvision.park.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hikvision.park.R;

/**
 * 自定义进度对话框
 */
public class LoadingDialog extends Dialog {

    /**
     * Static state shared by all instances; onCreate reads whatever the latest showLoading* call
     * stored.
     */
    private static String title;
    private static int layoutRes;
    private static int layoutRule = RelativeLayout.CENTER_IN_PARENT;

    private TextView titleView;
    private Context context;

    public static LoadingDialog showLoading(Context context, CharSequence message) {
        return showLoadingCancelable(context, message, false);
    }

    public static LoadingDialog showLoadingCancelable(Context context, CharSequence message, boolean cancelable) {
        return showLoadingWithRule(context, message, cancelable, RelativeLayout.CENTER_IN_PARENT);
    }

    /**
     * Specify a rule to adjust the layout of the dialog
     *
     * @param context
     * @param message
     * @param cancelable
     * @param rule       one of {@link RelativeLayout#CENTER_IN_PARENT}, {@link
     *                   RelativeLayout#ALIGN_PARENT_TOP}, {@link RelativeLayout#ALIGN_PARENT_BOTTOM}
     * @return LoadingDialog
     */
    public static LoadingDialog showLoadingWithRule(Context context, CharSequence message,
                                                    boolean cancelable, int rule) {
        LoadingDialog dialog = new LoadingDialog(context);
        // message must be non-null since toString() is called on it. The statics are written
        // before show() so that onCreate, which show() triggers on first display, sees them.
        title = message.toString();
        layoutRule = rule;
        layoutRes = R.layout.progress_anim_dialog;
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(layoutRes);
        titleView = findViewById(R.id.loading_title);
        titleView.setText(title);
        adjustLayout();
        super.onCreate(savedInstanceState);
    }

    private void adjustLayout() {
        // Only top or bottom alignment replaces the box's parameters with wrap-content ones;
        // CENTER_IN_PARENT and any other rule keep the layout file's own parameters.
        if (layoutRule == RelativeLayout.ALIGN_PARENT_TOP || layoutRule == RelativeLayout.ALIGN_PARENT_BOTTOM) {
            RelativeLayout rl = findViewById(R.id.loading_rl);
            if (rl != null) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(layoutRule);
                // Keeps the box horizontally centred against the top or bottom edge.
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                rl.setLayoutParams(lp);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, whether gained or lost, loading and restarting the animation
        // each time.
        ImageView imageView = findViewById(R.id.anim_carrier);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.animation);
        imageView.startAnimation(animation);
    }

    @Override
    public void setTitle(CharSequence title) {
        // titleView is assigned in onCreate, so this only works after the dialog has been shown.
        titleView.setText(title);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public LoadingDialog(Context context) {
        this(context, R.style.LoadingDialog);
        // context is stored only by this constructor and is used to load the animation.
        this.context = context;
    }
}
