/*
 * Holds four coupon counts, total, used, unused and overdue, as plain int fields with getters and
 * setters.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class CouponStatistics extends BaseBean {
    private int overdueNum;     // 已过期优惠券数量
    /**
     * Set independently of the other three counts. Setting used 3, unused 2 and overdue 1 leaves
     * this at 0 until setTotalNum is called.
     */
    private int totalNum;       // 总优惠券数量
    private int unusedNum;      // 未使用优惠券数量
    private int usedNum;        // 已使用优惠券数量

    public int getOverdueNum() {
        return this.overdueNum;
    }

    public int getTotalNum() {
        return this.totalNum;
    }

    public int getUnusedNum() {
        return this.unusedNum;
    }

    public int getUsedNum() {
        return this.usedNum;
    }

    public void setOverdueNum(int overdueNum) {
        this.overdueNum = overdueNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUnusedNum(int unusedNum) {
        this.unusedNum = unusedNum;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }

}
