/*
 * Screen that sets a toolbar-only layout and a fixed title from a string resource, with
 * BaseActivity calling initViews during onCreate.
 */
package com.hikvision.park.bag.order.create;

import android.os.Bundle;

import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 办理包月：本程序只打开它（带车场、包月规则和车牌），不含它的内容
 */
public class BagOrderCreateActivity extends BaseActivity {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.common_toolbar);
        setToolbarTitle(R.string.bag_order_create);
    }
}
