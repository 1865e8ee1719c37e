/*
 * Sets common_toolbar as the whole content view and titles it with the pay_record string; nothing
 * else is shown.
 */
package com.hikvision.park.park.payrecord;

import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 只显示标题的页面：本程序只打开它，不含它的内容
 */
public class PayRecordActivity extends BaseActivity {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        setToolbarTitle(R.string.pay_record);
    }
}
