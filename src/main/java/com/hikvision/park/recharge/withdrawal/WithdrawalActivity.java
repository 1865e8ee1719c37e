/*
 * Shows only the common_toolbar layout titled with the withdrawal string; no other view is built.
 */
package com.hikvision.park.recharge.withdrawal;

import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 余额提现
 */
public class WithdrawalActivity extends BaseActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        setToolbarTitle(R.string.withdrawal);
    }
}
