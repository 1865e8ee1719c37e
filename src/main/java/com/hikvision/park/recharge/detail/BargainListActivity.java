/*
 * Shows only the common_toolbar layout titled with the balance_detail string; no other view is
 * built.
 */
package com.hikvision.park.recharge.detail;

import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 余额明细
 */
public class BargainListActivity extends BaseActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        setToolbarTitle(R.string.balance_detail);
    }
}
