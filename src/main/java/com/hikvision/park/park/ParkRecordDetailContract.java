/*
 * Declares the two sides of the parking record detail screen. The presenter loads a record, works
 * out the amount due and drives payment and coupon choice. The view only renders what the
 * presenter hands it and calls presenter methods in response to user actions and screen results.
 */
package com.hikvision.park.park;

import com.hikvision.park.common.api.bean.ParkAppeal;
import com.hikvision.park.common.api.bean.ParkRecordInfo;
import com.hikvision.park.common.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class ParkRecordDetailContract {

    interface View extends IBaseView {

        void showRecordInfo(ParkRecordInfo record);

        void showRecord(ParkAppeal appeal);

        void showPayable(ParkRecordInfo record, int payable);

        /**
         * show is true only for pay state 1 with payable above 0.
         */
        void showPayMethodChooser(long parkTime, boolean show, int payable);

        void showDiscountedRecord(ParkAppeal record);

        void showErrorMessage(String errMessage);

        void showFree(ParkRecordInfo record);

        /**
         * Called by the presenter when a re-fetched record still has the payable it had before and
         * that amount is above 0. showFree covers an unchanged 0, and showPayChanged covers a
         * changed amount.
         */
        void createOrderAndPay(ParkRecordInfo record, Integer payable);

        void showPayChanged(ParkRecordInfo record, Integer payable);

        void showPayResult(ParkRecordInfo record, String result);

        void showPayButton(boolean show, int payable);

        void navigateToCouponChoose(String uniqueId, Long parkId, ArrayList<String> couponCodes, Integer couponId, int payable);

        void showBillPay(String billPay);
    }

    interface Presenter {

        void clearSelection();

        void init(String uniqueId, Long parkId);

        void setCouponCodes(List<String> couponCodes);

        void reload();

        void queryRecord(String uniqueId, Long parkId);

        void chooseCoupon();

        void fetchRecord(boolean showPayChanged);

        void checkPay(ParkRecordInfo order);

        void setSelectedRecordIds(ArrayList<String> records);
    }
}
