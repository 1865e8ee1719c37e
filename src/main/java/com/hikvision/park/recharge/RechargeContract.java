/*
 * Contract between the recharge screen and its presenter: loadPackages fetches wallet data and
 * hands the balance, packages and hint to the view, while the notice arrives separately through
 * showNotice.
 */
package com.hikvision.park.recharge;

import com.hikvision.park.common.api.bean.RechargePackage;
import com.hikvision.park.common.base.IBaseView;

import java.util.List;

/**
 * 充值中心
 */
public class RechargeContract {

    interface View extends IBaseView {
        /** 展示提示信息 */
        void showHint(String hint);

        /** 展示账户信息, 是否展示提现按钮 */
        void showBalance(Integer balance, boolean showWithdrawalMenu);

        void showNotice(String notice);

        void showPackages(boolean showMore, List<RechargePackage> packages);
    }

    interface Presenter {

        /** 加载账户余额及充值套餐 */
        void loadPackages();
    }
}
