/*
 * Collects the parameters of an appeal-related request about a plate and parking record: appeal
 * times, remark and type, arrears ids and state, coupon codes with a use-coupon flag, order
 * number, park, pay type, request type and a unique id. Every setter returns this, so a request
 * can be built as one chain of set calls. The primitive int and long fields default to 0, while
 * the boxed arrearsState, the Strings and the lists default to null, and that decides what an
 * unset value looks like through the getters.
 */
package com.hikvision.park.common.api.bean.request;

import com.cloud.api.bean.request.CommonRequest;

import java.util.List;

public class AppealRequest extends CommonRequest {
    private String appealInTime;
    private String appealOutTime;
    private String appealRemark;
    private int appealType;
    /**
     * The list passed to setArrearsIds is stored as given, not copied, so changing the list
     * afterwards changes this request.
     */
    private List<String> arrearsIds;
    /**
     * This is a boxed Integer, so unlike the int fields it can be left null to mean not set.
     */
    private Integer arrearsState;
    private List<String> couponCodes;
    /**
     * This is an int flag rather than a boolean. It is independent of couponCodes, so setting
     * codes does not set it.
     */
    private int isUseCoupon;
    private String orderNo;
    /**
     * This is a primitive long, so a park id of 0 and an unset park id look the same.
     */
    private long parkId;
    private int payType;
    private String plateNo;
    private int requestType;
    private String uniqueId;

    /**
     * For example, new AppealRequest().setPlateNo(p).setRequestType(t).setUniqueId(u) yields one
     * object with all three fields filled.
     */
    public AppealRequest setPlateNo(String plateNo) {
        this.plateNo = plateNo;
        return this;
    }

    public AppealRequest setRequestType(int requestType) {
        this.requestType = requestType;
        return this;
    }

    public AppealRequest setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    public String getAppealInTime() {
        return this.appealInTime;
    }

    public String getAppealOutTime() {
        return this.appealOutTime;
    }

    public String getAppealRemark() {
        return this.appealRemark;
    }

    public int getAppealType() {
        return this.appealType;
    }

    public List<String> getArrearsIds() {
        return this.arrearsIds;
    }

    public Integer getArrearsState() {
        return this.arrearsState;
    }

    public List<String> getCouponCodes() {
        return this.couponCodes;
    }

    public int getIsUseCoupon() {
        return this.isUseCoupon;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public long getParkId() {
        return this.parkId;
    }

    public int getPayType() {
        return this.payType;
    }

    public String getPlateNo() {
        return this.plateNo;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public AppealRequest setAppealInTime(String appealInTime) {
        this.appealInTime = appealInTime;
        return this;
    }

    public AppealRequest setAppealOutTime(String appealOutTime) {
        this.appealOutTime = appealOutTime;
        return this;
    }

    public AppealRequest setAppealRemark(String appealRemark) {
        this.appealRemark = appealRemark;
        return this;
    }

    public AppealRequest setAppealType(int appealType) {
        this.appealType = appealType;
        return this;
    }

    public AppealRequest setArrearsIds(List<String> arrearsIds) {
        this.arrearsIds = arrearsIds;
        return this;
    }

    public AppealRequest setArrearsState(Integer arrearsState) {
        this.arrearsState = arrearsState;
        return this;
    }

    public AppealRequest setCouponCodes(List<String> couponCodes) {
        this.couponCodes = couponCodes;
        return this;
    }

    public AppealRequest setIsUseCoupon(int isUseCoupon) {
        this.isUseCoupon = isUseCoupon;
        return this;
    }

    public AppealRequest setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public AppealRequest setParkId(long parkId) {
        this.parkId = parkId;
        return this;
    }

    public AppealRequest setPayType(int payType) {
        this.payType = payType;
        return this;
    }
}
