/*
 * Holds an account's balance, the recharge packages and the option flags returned for a recharge
 * screen, filled by Gson field mapping. The package list is never handed out as null: getList and
 * its alias getPackageList return a fresh empty list when nothing was deserialized.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AccountBalance extends BaseBean {
    private int balance;
    private String balanceExplain;
    /**
     * Gson fills this from a JSON key named "list" or, failing that, "results", so both response
     * shapes land in the same field. When neither key is present the field stays null.
     */
    @SerializedName(
            alternate = {"results"},
            value = "list"
    )
    private List<RechargePackage> list;
    private int supportCustom;
    private int supportWithdraw;
    /** 充值说明，如单笔金额上限 */
    private String hint;

    public int getBalance() {
        return this.balance;
    }

    public String getBalanceExplain() {
        return this.balanceExplain;
    }

    public List<RechargePackage> getList() {
        // The empty fallback list is created on each call and is not stored, so items added to it
        // are lost; setList is the way to keep a list on the object.
        return this.list == null ? new ArrayList<>() : this.list;
    }

    public int getSupportCustom() {
        return this.supportCustom;
    }

    public int getSupportWithdraw() {
        return this.supportWithdraw;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBalanceExplain(String balanceExplain) {
        this.balanceExplain = balanceExplain;
    }

    public void setList(List<RechargePackage> list) {
        this.list = list;
    }

    public void setSupportCustom(int supportCustom) {
        this.supportCustom = supportCustom;
    }

    public void setSupportWithdraw(int supportWithdraw) {
        this.supportWithdraw = supportWithdraw;
    }

    /** The recharge screen's names for the same values: packageList = list, withdrawable = supportWithdraw, showCustomAmount = supportCustom. */
    public List<RechargePackage> getPackageList() {
        return getList();
    }

    public int getWithdrawable() {
        return this.supportWithdraw;
    }

    public int getShowCustomAmount() {
        return this.supportCustom;
    }

    public String getHint() {
        return this.hint;
    }
}
