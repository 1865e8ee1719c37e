/*
 * Carries a discounted order for a plate: the rule, discount type and value, price, duration,
 * start, end and original end times, park, group, scope, plate number and colour, and review
 * pictures. Every field is boxed, so anything not set stays null rather than 0. The setters return
 * void, unlike the chaining setters of AppealRequest and InvoiceRequest, so each value is set in
 * its own statement. Its fields mirror PlateOrderRequest, except that it carries pics where that
 * class carries certId and payType.
 */
package com.hikvision.park.common.api.bean.request;

import com.cloud.api.bean.request.CommonRequest;
import com.hikvision.park.common.api.bean.model.ReviewMaterial;

import java.util.List;

public class DiscountOrderRequest extends CommonRequest {
    private Integer discountType;
    private Integer discountValue;
    private Integer duration;
    /**
     * endTime and oriEndTime are separate fields with no link in this class, and each is set
     * independently.
     */
    private String endTime;
    private Long groupId;
    private String oriEndTime;
    private Long parkId;
    /**
     * The list of ReviewMaterial given to setPics is stored by reference, so later changes to that
     * list show in this request.
     */
    private List<ReviewMaterial> pics;
    private Integer plateColor;
    private String plateNo;
    private Integer price;
    /**
     * This is a boxed Long, so an unset rule reads as null. A PackageRule's primitive long ruleId
     * is autoboxed when it is passed to setRuleId.
     */
    private Long ruleId;
    private Integer scope;
    private String startTime;

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public void setScope(Integer scope) {
        this.scope = scope;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public List<ReviewMaterial> getPics() {
        return this.pics;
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

    public void setPics(List<ReviewMaterial> pics) {
        this.pics = pics;
    }

    public void setPlateColor(Integer plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
