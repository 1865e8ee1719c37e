/*
 * Read-only bean: as an int, amount tops out at 2,147,483,647 cents, and description and tag are
 * null when absent.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;

/**
 * 充值套餐，金额单位为分
 */
public class RechargePackage extends BaseBean {
    private int amount;
    private String description;
    private String tag;

    public int getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getTag() {
        return tag;
    }
}
