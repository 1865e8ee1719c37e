/*
 * Shows only the common_toolbar layout, titled with the guide string, and creates no other view.
 */
package com.hikvision.park.guide;

import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 新手引导
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        setToolbarTitle(R.string.guide);
    }
}
