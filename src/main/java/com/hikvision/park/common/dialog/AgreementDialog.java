/*
 * Modal agreement dialog that reports the user's choice through the listener passed at
 * construction. Both buttons dismiss it and then call back, true for agree and false for disagree.
 */
package com.hikvision.park.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hikvision.park.R;

/**
 * 用户协议与隐私政策对话框：同意或不同意都关闭对话框并回调结果，返回键和外部点击不能关闭
 */
public class AgreementDialog extends BaseDialogFragment {

    private final OnAgreementResultListener resultListener;

    public AgreementDialog(OnAgreementResultListener resultListener) {
        this.resultListener = resultListener;
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_agreement, container, false);
        view.findViewById(R.id.agree_btn).setOnClickListener(v -> close(true));
        view.findViewById(R.id.disagree_btn).setOnClickListener(v -> close(false));
        return view;
    }

    private void close(boolean agreed) {
        // Dismissing before the callback lets the listener show another screen or dialog while
        // this one is already closing.
        dismiss();
        resultListener.onResult(agreed);
    }

    public interface OnAgreementResultListener {

        void onResult(boolean agreed);
    }
}
