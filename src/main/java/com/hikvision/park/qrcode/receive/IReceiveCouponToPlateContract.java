/*
 * Contract pairing a view that reports a claimed coupon with a presenter that submits the typed
 * plate.
 */
package com.hikvision.park.qrcode.receive;

import com.hikvision.park.common.base.IBaseView;

public interface IReceiveCouponToPlateContract {
  interface View extends IBaseView {
    /**
     * 显示领取成功
     */
    void showSuccess();
  }

  interface Presenter {

    /**
     * 领取优惠券
     */
    void submitPlate(String plate);
  }
}
