/*
 * Can be built empty or directly with a value; getBalance reads 0 when nothing was set.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

/**
 * 用户余额，单位为分
 */
public class BalanceInfo extends BaseBean {
    private int balance;

    public BalanceInfo() {
    }

    public BalanceInfo(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return balance;
    }
}
