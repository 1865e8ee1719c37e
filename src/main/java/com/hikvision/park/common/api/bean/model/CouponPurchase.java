/*
 * Adds the purchase amount, pay type text, purchase time and purchased count to the coupon fields
 * inherited from CouponItem. All four are plain fields with getters and setters and no checks.
 */
package com.hikvision.park.common.api.bean.model;

public class CouponPurchase extends CouponItem {
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int money;
    private String payTypeText;         // 支付类型
    private String purchaseTime;        // 购买时间
    /**
     * Primitive int, so it reads 0 until set; nothing ties it to money.
     */
    private int purchasedNum;

    public int getMoney() {
        return this.money;
    }

    public String getPayTypeText() {
        return this.payTypeText;
    }

    public String getPurchaseTime() {
        return this.purchaseTime;
    }

    public int getPurchasedNum() {
        return this.purchasedNum;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setPurchasedNum(int purchasedNum) {
        this.purchasedNum = purchasedNum;
    }
}
