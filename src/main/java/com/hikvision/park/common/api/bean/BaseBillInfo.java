/*
 * Shared fields of a bill record, read and written through plain getters and setters, plus the two
 * flags enable and isChoose with their own starting values. The class is abstract without any
 * abstract method, so only subclasses such as BillInfo are instantiated.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;

public abstract class BaseBillInfo extends BaseBean {

    private String bargainMonth;
    private String billNo;
    private long dealerId;
    private String discountMoneyText;
    private String formatPlateNo;
    private long groupId;
    /**
     * A whole-number int; no unit or scaling is applied here.
     */
    private int invoiceAmount;
    private long parkId;
    private String parkName;
    private String payTime;
    /**
     * Starts true, so a bill counts as enabled until setEnable(false) is called or the data sets
     * it otherwise.
     */
    private boolean enable = true;
    /**
     * Starts false. It is read through isChoose() and written through setChoose, whose name drops
     * the is prefix.
     */
    private boolean isChoose = false;// 是否选中

    public String getBargainMonth() {
        return bargainMonth;
    }

    public String getBillNo() {
        return billNo;
    }

    public long getDealerId() {
        return dealerId;
    }

    public String getDiscountMoneyText() {
        return discountMoneyText;
    }

    public String getFormatPlateNo() {
        return formatPlateNo;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getInvoiceAmount() {
        return invoiceAmount;
    }

    public long getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPayTime() {
        return payTime;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setBargainMonth(String bargainMonth) {
        this.bargainMonth = bargainMonth;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    /**
     * Writes the isChoose field that isChoose() reads back.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public void setDiscountMoneyText(String discountMoneyText) {
        this.discountMoneyText = discountMoneyText;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setFormatPlateNo(String formatPlateNo) {
        this.formatPlateNo = formatPlateNo;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setInvoiceAmount(int invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setParkId(long parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

}
