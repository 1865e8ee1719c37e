/*
 * Screen for claiming a coupon onto a licence plate. It reads the recordId and paperId extras into
 * its presenter, lets the user type a plate, and submits it when the give button is pressed. The
 * button is enabled only while the plate field holds at least 7 characters. On success the
 * presenter calls showSuccess, which shows a full-screen custom toast and closes the screen.
 */
package com.hikvision.park.qrcode.receive;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseMvpActivity;
import com.hikvision.park.common.util.PlateInputHelper;
import com.hikvision.park.common.widget.SimpleTextWatcher;
import com.hikvision.park.databinding.ActivityScanCodeForCouponBinding;

public class ReceiveCouponToPlateActivity
        extends BaseMvpActivity<ReceiveCouponToPlatePresenter>
        implements IReceiveCouponToPlateContract.View {

    private ActivityScanCodeForCouponBinding binding;
    private PlateInputHelper inputHelper;

    private void bindListeners() {
        binding.btnGive.setOnClickListener(v -> {
            presenter.submitPlate(binding.etPlate.getInputText());
        });
        binding.etPlate.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 车牌号至少7位才可提交
                binding.btnGive.setEnabled(s.length() >= 7);
                // Only an emptied field calls back into the input helper; other edits only toggle
                // the button.
                if (TextUtils.isEmpty(s)) {
                    inputHelper.updateInputState(true, -1);
                }
            }
        });
    }

    @Override
    protected boolean loadData() {
        return false;
    }

    @Override
    protected boolean needLogin() {
        return false;
    }

    @Override
    public ReceiveCouponToPlatePresenter createPresenter() {
        Intent intent = getIntent();
        // Absent extras read as 0, which the presenter treats as not given and leaves out of the
        // request.
        long recordId = intent.getLongExtra("recordId", 0L);
        long paperId = intent.getLongExtra("paperId", 0L);
        return new ReceiveCouponToPlatePresenter(recordId, paperId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityScanCodeForCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle(R.string.scan_code_for_coupon);
        bindListeners();
        inputHelper = new PlateInputHelper(this, binding.etPlate);
        inputHelper.init();
    }

    @Override
    public void showSuccess() {
        View layout = LayoutInflater.from(this).inflate(R.layout.toast_dialog_scan_qrcode_get_coupon_success, null);
        Toast toast = new Toast(this);
        // FILL gravity with zero offsets makes the inflated toast layout cover the screen.
        toast.setGravity(Gravity.FILL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
        // finish runs straight after show, and the toast stays on screen on its own after the
        // activity closes.
        finish();
    }
}
