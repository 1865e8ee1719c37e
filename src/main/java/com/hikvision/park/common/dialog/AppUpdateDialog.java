/*
 * Shows a found update's version and change log from the UpdateInfo argument and reports the
 * user's choice through an optional listener. The arguments must hold "update_info" before the
 * view is built, because onCreateView reads it directly.
 */
package com.hikvision.park.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.hikvision.park.R;
import com.hikvision.park.common.api.bean.UpdateInfo;

/**
 * 版本更新对话框，参数 "update_info" 为 UpdateInfo；强制更新时取消按钮为退出应用。
 * 返回键和外部点击不能关闭，两个按钮都关闭对话框并回调是否更新
 */
public class AppUpdateDialog extends BaseDialogFragment {

    private OnUpdateListener updateListener;

    public AppUpdateDialog() {
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UpdateInfo updateInfo = (UpdateInfo) getArguments().getSerializable("update_info");
        View view = inflater.inflate(R.layout.dialog_app_update, container, false);
        TextView versionTv = view.findViewById(R.id.version_tv);
        versionTv.setText(getString(R.string.new_version_found_s, updateInfo.getVersionName()));
        TextView updateLogTv = view.findViewById(R.id.update_log_tv);
        updateLogTv.setText(updateInfo.getUpdateLog());
        Button cancelBtn = view.findViewById(R.id.cancel_btn);
        // Only an isForce value of 1 relabels the cancel button. Its click still reports false, so
        // the listener decides what happens next.
        if (updateInfo.getIsForce() == 1) {
            cancelBtn.setText(R.string.exit_app);
        }
        cancelBtn.setOnClickListener(v -> close(false));
        view.findViewById(R.id.update_btn).setOnClickListener(v -> close(true));
        return view;
    }

    /**
     * Dismisses first, then reports. With no listener set, a click only closes the dialog.
     */
    private void close(boolean update) {
        dismiss();
        if (updateListener != null) {
            updateListener.onUpdate(update);
        }
    }

    public void setOnUpdateListener(OnUpdateListener l) {
        updateListener = l;
    }

    public interface OnUpdateListener {

        void onUpdate(boolean update);
    }
}
