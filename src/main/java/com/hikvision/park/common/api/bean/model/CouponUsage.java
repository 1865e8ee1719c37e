/*
 * Adds per-day remaining, given, remaining and used counts to the coupon fields from CouponItem.
 */
package com.hikvision.park.common.api.bean.model;

public class CouponUsage extends CouponItem {
    /**
     * Primitive int, reading 0 until set; no check ties it to leftNum.
     */
    private int dailyLeftNum;
    private int givenNum;                   // 券赠送数量
    private int leftNum;                    // 剩余数量
    private int usedNum;                    // 优惠券使用数量

    public int getDailyLeftNum() {
        return this.dailyLeftNum;
    }

    public int getGivenNum() {
        return this.givenNum;
    }

    public int getLeftNum() {
        return this.leftNum;
    }

    public int getUsedNum() {
        return this.usedNum;
    }

    public void setDailyLeftNum(int dailyLeftNum) {
        this.dailyLeftNum = dailyLeftNum;
    }

    public void setGivenNum(int givenNum) {
        this.givenNum = givenNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    /**
     * Unlike the other setters here it returns this, so calls can be chained, for example
     * usage.setUsedNum(2).getLeftNum().
     */
    public CouponUsage setUsedNum(int usedNum) {
        this.usedNum = usedNum;
        return this;
    }
}
