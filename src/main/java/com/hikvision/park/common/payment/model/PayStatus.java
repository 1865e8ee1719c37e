/*
 * Holds three independent flags for which payment ways a batch may use; they are fixed at
 * construction and can be changed through setters. It also holds a coupon note that stays null
 * until setCouponText is called.
 */
package com.hikvision.park.common.payment.model;

/**
 * 批量缴费可用的缴费方式：预付费（余额）、月租、优惠券（附带优惠券说明）
 */
public class PayStatus {

    private boolean prepaid;

    private boolean monthly;

    private boolean coupon;

    private String couponText;

    /**
     * Any combination of flags is accepted; the constructor does not check them.
     */
    public PayStatus(boolean prepaid, boolean monthly, boolean coupon) {
        this.prepaid = prepaid;
        this.monthly = monthly;
        this.coupon = coupon;
    }

    public boolean isPrepaid() {
        return prepaid;
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
    }

    public boolean isMonthly() {
        return monthly;
    }

    public void setMonthly(boolean monthly) {
        this.monthly = monthly;
    }

    public boolean isCoupon() {
        return coupon;
    }

    public void setCoupon(boolean coupon) {
        this.coupon = coupon;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }
}
