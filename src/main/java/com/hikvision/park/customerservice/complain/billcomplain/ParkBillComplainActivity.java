/*
 * Sets the shared common_toolbar layout as the whole content view and titles it with the
 * bill_complain string; no other view is created.
 */
package com.hikvision.park.customerservice.complain.billcomplain;

import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 只显示标题的页面：本程序只打开它，不含它的内容
 */
public class ParkBillComplainActivity extends BaseActivity {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        setToolbarTitle(R.string.bill_complain);
    }
}
