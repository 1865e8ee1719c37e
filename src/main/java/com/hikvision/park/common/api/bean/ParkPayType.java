/*
 * The types and payTypes getter and setter pairs both read and write the single payTypes field, so
 * setting either one changes what both return.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;

/**
 * 车场支持的支付方式（types 与 payTypes 是同一组值）及用户余额
 */
public class ParkPayType extends BaseBean {
    /**
     * The boxed array and balance stay null when absent, so callers must check them before
     * iterating or unboxing.
     */
    private Integer[] payTypes;
    private Integer balance;
    private String couponText;

    public Integer[] getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(Integer[] payTypes) {
        this.payTypes = payTypes;
    }

    public Integer[] getTypes() {
        return payTypes;
    }

    public void setTypes(Integer[] types) {
        this.payTypes = types;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public String getCouponText() {
        return couponText;
    }
}
