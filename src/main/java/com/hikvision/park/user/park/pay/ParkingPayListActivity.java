/*
 * Hosts ParkingPayListFragment in ui_container of activity_parking_pay_list under the
 * parking_pay_list title. The fragment is added only on first creation; after recreation the
 * fragment manager restores it, which avoids a second copy stacked in the container.
 */
package com.hikvision.park.user.park.pay;

import android.os.Bundle;

import com.hikvision.common.util.ActivityUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 待缴费列表
 */
public class ParkingPayListActivity extends BaseActivity {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_parking_pay_list);
        setToolbarTitle(R.string.parking_pay_list);
        // A recreated activity keeps the list its fragment manager restored.
        if (savedInstanceState == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), new ParkingPayListFragment(), R.id.ui_container);
        }
    }
}
