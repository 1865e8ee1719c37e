/*
 * Sets common_toolbar as the whole content view and titles it with the recharge_order_check
 * string; savedInstanceState is not used.
 */
package com.hikvision.park.recharge.checkorder;

import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 充值结果（"bundle" 中带 order_no 与 recharge_amount）
 */
public class RechargeOrderCheckActivity extends BaseActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        setToolbarTitle(R.string.recharge_order_check);
    }
}
