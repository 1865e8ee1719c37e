/*
 * Holds a purchase quota as two ints, purchasable and purchased.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class PurchaseQuota extends BaseBean {
    /**
     * Nothing checks purchasedNum against this; both read 0 until set.
     */
    private int purchasableNum;
    private int purchasedNum;

    public int getPurchasableNum() {
        return this.purchasableNum;
    }

    public int getPurchasedNum() {
        return this.purchasedNum;
    }

    public void setPurchasableNum(int purchasableNum) {
        this.purchasableNum = purchasableNum;
    }

    public void setPurchasedNum(int purchasedNum) {
        this.purchasedNum = purchasedNum;
    }
}
