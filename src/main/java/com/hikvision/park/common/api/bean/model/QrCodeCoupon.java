/*
 * Holds a QR code coupon view as five strings: code, receiver info, statistics text, parks and
 * valid date. Each has a getter and setter and is null until set.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class QrCodeCoupon extends BaseBean {
    private String qrCode;              // 二维码 
    /**
     * One string rather than a list, so any structure in it is left to callers.
     */
    private String receiverInfoStr;     // 接收人信息
    private String statisticalText;    // 统计文字
    /**
     * A single string, unlike the park lists other beans here use.
     */
    private String suitableParks;        // 适用停车场
    private String validDate;            // 优惠券有效日期

    public String getQrCode() {
        return this.qrCode; 
    }

    public String getReceiverInfoStr() {
        return this.receiverInfoStr;
    }

    public String getStatisticalText() {
        return this.statisticalText;
    }

    public String getSuitableParks() {
        return this.suitableParks;
    }

    public String getValidDate() {
        return this.validDate;
    }

    /**
     * Stores the value unchanged; nothing here decodes or renders it.
     */
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setReceiverInfoStr(String receiverInfoStr) {
        this.receiverInfoStr = receiverInfoStr;
    }

    public void setStatisticalText(String statisticalText) {
        this.statisticalText = statisticalText;
    }

    public void setSuitableParks(String suitableParks) {
        this.suitableParks = suitableParks;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
