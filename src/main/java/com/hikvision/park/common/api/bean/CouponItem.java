/*
 * Adds a single description text, couponDesc, to the fields inherited from BaseBillInfo.
 */
package com.hikvision.park.common.api.bean;

public class CouponItem extends BaseBillInfo {
    private String couponDesc;

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponDesc() {
        return this.couponDesc;
    }
}
