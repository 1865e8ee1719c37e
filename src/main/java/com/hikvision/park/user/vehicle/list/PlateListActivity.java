/*
 * Screen opened to pick a plate for a monthly bag order; it only sets the shared toolbar layout
 * and its title.
 */
package com.hikvision.park.user.vehicle.list;

import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 我的车辆：本程序只打开它（选择车牌办理包月），不含它的内容
 */
public class PlateListActivity extends BaseActivity {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        setToolbarTitle(R.string.plate_list);
    }
}
