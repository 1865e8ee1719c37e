/*
 * Holds two kinds of state: data values with getters only (some flags as int, some as boolean) and
 * display flags with setters that filtering code writes back onto the same object. Because the
 * display flags live on the item itself, one filter pass changes how every holder of that object
 * shows it, and each flag stays false until it is set.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;

/**
 * 选票项：服务器下发的名称、日期、剩余数与包月、充值、差时属性，以及 TicketFilterUtils 过滤时写入的显示标记
 */
public class GoodsItem extends BaseBean {
    private String name;
    private String date;
    /**
     * Kept as an int while bagable and bagOpened are booleans, so checks on it must compare
     * numbers rather than test true or false.
     */
    private int exclusive;
    private boolean bagable;
    private boolean bagOpened;
    /**
     * Plain int, so a missing count reads as 0, the same as nothing left.
     */
    private int remain;
    private int rechargeable;
    private int diffTimeBag;
    private int diffTimeBook;
    private String bagDesc;
    private String rechargeDesc;
    private String diffTimeBagDesc;
    private String diffTimeBookDesc;
    /**
     * Each of these starts false and, apart from deserialization, changes only through its setter
     * below.
     */
    private boolean visible;
    private boolean showAttrs;
    private boolean showBagDesc;
    private boolean showRechargeDesc;
    private boolean showDiffTimeBagDesc;
    private boolean showDiffTimeBookDesc;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public int getExclusive() {
        return exclusive;
    }

    public boolean isBagable() {
        return bagable;
    }

    public boolean isBagOpened() {
        return bagOpened;
    }

    public int getRemain() {
        return remain;
    }

    public int getRechargeable() {
        return rechargeable;
    }

    public int getDiffTimeBag() {
        return diffTimeBag;
    }

    public int getDiffTimeBook() {
        return diffTimeBook;
    }

    public String getBagDesc() {
        return bagDesc;
    }

    public String getRechargeDesc() {
        return rechargeDesc;
    }

    public String getDiffTimeBagDesc() {
        return diffTimeBagDesc;
    }

    public String getDiffTimeBookDesc() {
        return diffTimeBookDesc;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isShowAttrs() {
        return showAttrs;
    }

    public void setShowAttrs(boolean showAttrs) {
        this.showAttrs = showAttrs;
    }

    public boolean isShowBagDesc() {
        return showBagDesc;
    }

    public void setShowBagDesc(boolean showBagDesc) {
        this.showBagDesc = showBagDesc;
    }

    public boolean isShowRechargeDesc() {
        return showRechargeDesc;
    }

    public void setShowRechargeDesc(boolean showRechargeDesc) {
        this.showRechargeDesc = showRechargeDesc;
    }

    public boolean isShowDiffTimeBagDesc() {
        return showDiffTimeBagDesc;
    }

    public void setShowDiffTimeBagDesc(boolean showDiffTimeBagDesc) {
        this.showDiffTimeBagDesc = showDiffTimeBagDesc;
    }

    public boolean isShowDiffTimeBookDesc() {
        return showDiffTimeBookDesc;
    }

    public void setShowDiffTimeBookDesc(boolean showDiffTimeBookDesc) {
        this.showDiffTimeBookDesc = showDiffTimeBookDesc;
    }
}
