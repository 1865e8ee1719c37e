/*
 * Holds the details of one coupon: its id, number, state, face value as an int and as text, plate,
 * giving and used times, park, phone and type name. Every field has one getter and one setter with
 * no logic. Times and dates are kept as strings, and nothing here parses or checks them.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class CouponDetail extends BaseBean {
    /**
     * Primitive long, so it reads 0 until set.
     */
    private long couponId;         // 优惠券id
    /**
     * Set apart from couponValueText; nothing here keeps the number and its text in step.
     */
    private int couponMoney;       // 优惠券面值
    private String couponNo;       // 优惠券编号
    /**
     * Primitive int, defaulting to 0; the code gives no meaning to its values.
     */
    private int couponState; 
    private String couponValueText; // 优惠券面值文本
    private String formatPlate;    // 车牌号
    private String givingTime;     // 赠送时间
    /**
     * Unlike the other String fields, this one and phone have no remark beside them, yet they
     * behave the same: each is null until its setter is called.
     */
    private String parkName; 
    private String phone; 
    private String typeName;       // 优惠券名称
    private String usedTime;       // 使用时间
    /**
     * Kept as a single string, so no start or end date is separated out here.
     */
    private String validDate; // 有效期

    public long getCouponId() {
        return this.couponId;
    }

    public int getCouponMoney() {
        return this.couponMoney;
    }

    public String getCouponNo() {
        return this.couponNo;
    }

    public int getCouponState() {
        return this.couponState;
    }

    public String getCouponValueText() {
        return this.couponValueText;
    }

    public String getFormatPlate() {
        return this.formatPlate;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getGivingTime() {
        return this.givingTime;
    }
    
    public String getParkName() {
        return this.parkName;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public String getUsedTime() {
        return this.usedTime;
    }

    public String getValidDate() {
        return this.validDate;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    /**
     * Accepts any int, with no range check against known states.
     */
    public void setCouponState(int couponState) {
        this.couponState = couponState;
    }

    public void setCouponValueText(String couponValueText) {
        this.couponValueText = couponValueText;
    }

    public void setFormatPlate(String formatPlate) {
        this.formatPlate = formatPlate;
    }

    public void setGivingTime(String givingTime) {
        this.givingTime = givingTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
