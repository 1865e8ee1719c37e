package com.hikvision.park.recharge;

import android.os.Bundle;

import com.hikvision.common.util.ActivityUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;

/**
 * 账户充值
 */
public class RechargeActivity extends BaseActivity {

    /**
     * Only supplies the container. RechargeFragment holds all recharge logic and is added fresh
     * on a first start; a recreated activity keeps the one its fragment manager restored.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge);
        if (savedInstanceState != null) {
            return;
        }
        RechargeFragment fragment = new RechargeFragment();
        ActivityUtils.addFragmentToActivity(
                getSupportFragmentManager(),
                fragment, R.id.ui_container);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
