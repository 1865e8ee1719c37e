/*
 * Hosts the parking record detail screen: initViews sets the layout and places a
 * ParkRecordDetailFragment into ui_container, while initData and loadData do no work of their own.
 */
package com.hikvision.park.park;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.hikvision.common.util.ActivityUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 停车详情
 */
public class ParkRecordDetailActivity extends BaseActivity {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_park_record_detail);
        // The "bundle" extra becomes the fragment's arguments unchanged; if it is absent the
        // arguments are null and the fragment skips reading its ids.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        Fragment parkRecordDetailFragment = new ParkRecordDetailFragment();
        parkRecordDetailFragment.setArguments(bundle);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), parkRecordDetailFragment, R.id.ui_container);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean loadData() {
        return false;
    }
}
