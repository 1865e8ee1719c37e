/*
 * Carries an order for a plate: certificate id, rule, discount type and value, price, duration,
 * start, end and original end times, park, group, scope, pay type, plate number and colour. All
 * fields are boxed, so each reads as null until its setter runs, and the setters return void, so
 * no chaining is possible. It holds the same fields as DiscountOrderRequest apart from certId and
 * payType, which take the place of pics, so the shared values can be copied field by field between
 * the two.
 */
package com.hikvision.park.common.api.bean.request;

import com.cloud.api.bean.request.CommonRequest;

public class PlateOrderRequest extends CommonRequest {
    /**
     * This is a boxed Long and stays null until setCertId is called; nothing here requires it to
     * be set before the other fields.
     */
    private Long certId;
    private Integer discountType;
    private Integer discountValue;
    private Integer duration;
    private String endTime;
    private Long groupId;
    private String oriEndTime;
    private Long parkId;
    /**
     * The pay type is kept as a raw Integer code; the class attaches no meaning to its values.
     */
    private Integer payType;
    private Integer plateColor;
    private String plateNo;
    /**
     * This is a boxed price with no unit fixed here and no range check, so zero or negative values
     * pass through unchanged.
     */
    private Integer price;
    private Long ruleId;
    private Integer scope;
    /**
     * startTime, endTime and oriEndTime are plain strings set independently; no order between them
     * is checked here.
     */
    private String startTime;

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public void setScope(Integer scope) {
        this.scope = scope;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Long getCertId() {
        return this.certId;
    }

    public Integer getDiscountType() {
        return this.discountType;
    }

    public Integer getDiscountValue() {
        return this.discountValue;
    }

    public Integer getDuration() {
        return this.duration;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public Long getGroupId() {
        return this.groupId;
    }

    public String getOriEndTime() {
        return this.oriEndTime;
    }

    public Long getParkId() {
        return this.parkId;
    }

    public Integer getPayType() {
        return this.payType;
    }

    public Integer getPlateColor() {
        return this.plateColor;
    }

    public String getPlateNo() {
        return this.plateNo;
    }

    public Integer getPrice() {
        return this.price;
    }

    public Long getRuleId() {
        return this.ruleId;
    }

    public Integer getScope() {
        return this.scope;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setCertId(Long certId) {
        this.certId = certId;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(Integer discountValue) {
        this.discountValue = discountValue;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setOriEndTime(String oriEndTime) {
        this.oriEndTime = oriEndTime;
    }

    public void setParkId(Long parkId) {
        this.parkId = parkId;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPlateColor(Integer plateColor) {
        this.plateColor = plateColor;
    }
}
