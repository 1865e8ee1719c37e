/*
 * Ties the pay-method fragment to its presenter: the presenter loads the methods and takes taps by
 * list position, then pushes the list back through showPayMethods for the view to draw.
 */
package com.hikvision.park.common.fragment.paymethod;

import android.content.res.Resources;

import com.hikvision.park.common.base.IBaseView;
import com.hikvision.park.common.model.SelectableItem;

import java.util.List;

public class PayMethodContract {
    interface View extends IBaseView {

        /**
         * 展示可选的支付方式
         *
         * @param payMethods 支付方式列表
         */
        void showPayMethods(List<SelectableItem<PayMethod, Boolean>> payMethods);
    }

    interface Presenter {
        /**
         * 获取可用的支付方式
         */
        void loadPayMethods();

        /**
         * Returns the list's horizontal padding in pixels, which depends on the order type.
         */
        int getItemPadding(Resources resources);

        void onPayMethodClick(int position);
    }
}
