/*
 * Shows only the common_toolbar layout titled with the app_name string; it builds no other view.
 */
package com.hikvision.park.main;

import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 首页
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        setToolbarTitle(R.string.app_name);
    }
}
