/*
 * Shows only the common_toolbar layout, with its title read from the "title" string extra of the
 * intent that started it.
 */
package com.hikvision.park.invoice;

import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 发票网页（标题由 "title" 传入，链接为 "invoice_url"）
 */
public class InvoiceWebViewActivity extends BaseActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        // getStringExtra gives null when the extra is absent.
        setToolbarTitle(getIntent().getStringExtra("title"));
    }
}
