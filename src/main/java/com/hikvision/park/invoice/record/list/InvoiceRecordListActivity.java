/*
 * Sets common_toolbar as the whole content view and titles it with the invoice_record string; no
 * list or other view is built.
 */
package com.hikvision.park.invoice.record.list;

import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 开票记录列表
 */
public class InvoiceRecordListActivity extends BaseActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        setToolbarTitle(R.string.invoice_record);
    }
}
