/*
 * Describes one coupon entry: ids, face value text, giving period, valid date, type name and a
 * plate-entry flag. CouponPurchase and CouponUsage extend it and add their own counts. The only
 * logic is isPlateNoNeedIn, which reads the int flag as a boolean.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class CouponItem extends BaseBean {
    private long couponId;             // 优惠券id
    private String couponValueText; // 优惠券面值
    private String givingPeriod;       // 发放周期
    /**
     * Primitive int, so it reads 0 until set, and isPlateNoNeedIn then reports false.
     */
    private int plateNoNeedIn;         // 是否需要输入车牌号
    /**
     * A separate id from couponId; the two are set independently.
     */
    private long recordId;          // 记录id
    private String typeName;          // 优惠券名称
    private String validDate;            // 优惠券有效日期

    public long getCouponId() {
        return this.couponId;
    }

    public String getCouponValueText() {
        return this.couponValueText;
    }

    public String getGivingPeriod() {
        return this.givingPeriod;
    }

    /**
     * Returns the raw int; use isPlateNoNeedIn for the boolean form.
     */
    public int getPlateNoNeedIn() {
        return this.plateNoNeedIn;
    }

    public long getRecordId() {
        return this.recordId;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public String getValidDate() {
        return this.validDate;
    }

    /**
     * Returns true only when the value is 1; 0, 2 or -1 all give false.
     */
    public boolean isPlateNoNeedIn() {
        return this.plateNoNeedIn == 1;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setCouponValueText(String couponValueText) {
        this.couponValueText = couponValueText;
    }

    public void setGivingPeriod(String givingPeriod) {
        this.givingPeriod = givingPeriod;
    }

    public void setPlateNoNeedIn(int plateNoNeedIn) {
        this.plateNoNeedIn = plateNoNeedIn;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
