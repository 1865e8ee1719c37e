package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;

/**
 * 首页状态：各接口结果的汇总
 */
public class HomeStatus extends BaseBean {
    private String accountStatus;
    private String profileOne;
    private String profileTwo;
    private Integer unfinishedFlag;
    private Integer unfinishedCount;
    private int balance;

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setProfileOne(String profileOne) {
        this.profileOne = profileOne;
    }

    public void setProfileTwo(String profileTwo) {
        this.profileTwo = profileTwo;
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
