/*
 * Write-only holder: each field has a setter and no getter here, so callers fill it one piece at a
 * time.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;

/**
 * 首页状态：各接口结果的汇总
 */
public class HomeStatus extends BaseBean {
    /**
     * Counts and statuses are kept as strings, so nothing checks that they are numeric when set.
     */
    private String illegalStatus;
    private String collectParksCount;
    private String shareApp;
    /**
     * Boxed, so these stay null until set, while the primitive balance starts at 0 and cannot tell
     * unset from zero.
     */
    private Integer unfinishedFlag;
    private Integer unfinishedCount;
    private int balance;

    public void setIllegalStatus(String illegalStatus) {
        this.illegalStatus = illegalStatus;
    }

    public void setCollectParksCount(String collectParksCount) {
        this.collectParksCount = collectParksCount;
    }

    public void setShareApp(String shareApp) {
        this.shareApp = shareApp;
    }

    public void setUnfinishedFlag(Integer unfinishedFlag) {
        this.unfinishedFlag = unfinishedFlag;
    }

    public void setUnfinishedCount(Integer unfinishedCount) {
        this.unfinishedCount = unfinishedCount;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}
