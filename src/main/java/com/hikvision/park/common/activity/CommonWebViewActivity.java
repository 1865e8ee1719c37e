/*
 * Screen that reads a WebViewInfo from the "web_info" extra and puts its title on the toolbar.
 */
package com.hikvision.park.common.activity;

import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.api.bean.request.WebViewInfo;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 通用网页（"web_info" 为 WebViewInfo，标题取自其中）
 */
public class CommonWebViewActivity extends BaseActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        // Callers must always pass a WebViewInfo under "web_info", because getTitle is called on
        // it with no null check.
        WebViewInfo webInfo = (WebViewInfo) getIntent().getSerializableExtra("web_info");
        setToolbarTitle(webInfo.getTitle());
    }
}
