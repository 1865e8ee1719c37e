/*
 * Describes one bag order: its state and state text, four action flags, start, end and valid time
 * as strings, and the park and plate lists. The flags are boxed Integers with raw getters and
 * setters. Each flag also has an is-method that turns the number into a boolean. Those methods are
 * the only logic here, and they treat a flag as set only when it equals 1.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;
import com.hikvision.park.common.api.bean.GoodsItem;
import com.hikvision.park.common.api.bean.PlateInfo;

import java.util.List;

public class BagOrder extends BaseBean {
    private Integer bagMyself;                  // 是否给自己装包
    /**
     * Boxed, so null means not filled; the code attaches no meaning to any state number and does
     * not keep bagStateText in step with it.
     */
    private Integer bagState;                   // 装包状态
    private String bagStateText;                // 装包状态文本描述
    /**
     * Boxed, so it can be null; read it through isCancelable to get null-safe true or false.
     */
    private Integer cancelable;                 // 是否可取消
    /**
     * Primitive long, so it reads 0 when never set.
     */
    private long certId;
    private String comingDueDesc;               // 距离到期文本
    private String endTime;                     // 结束时间
    private String flowCode;
    private List<GoodsItem> parkInfos;          // 停车场列表
    private Integer payable;                    // 是否可支付
    private List<PlateInfo> plateInfos;         // 车牌号列表
    private Integer rebagable;                  // 是否可重新装包
    private Integer renewable;                  // 是否可续费
    private String startTime;                   // 开始时间
    private String validTime;                   // 有效期

    public Integer getBagMyself() {
        return this.bagMyself;
    }

    public Integer getBagState() {
        return this.bagState;
    }

    public String getBagStateText() {
        return this.bagStateText;
    }

    /**
     * Returns the raw value, including null or values other than 0 and 1, with no conversion.
     */
    public Integer getCancelable() {
        return this.cancelable;
    }

    public long getCertId() {
        return this.certId;
    }

    public String getComingDueDesc() {
        return this.comingDueDesc;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getFlowCode() {
        return this.flowCode;
    }

    public List<GoodsItem> getParkInfos() {
        return this.parkInfos;
    }

    public Integer getPayable() {
        return this.payable;
    }

    public List<PlateInfo> getPlateInfos() {
        return this.plateInfos;
    }

    public Integer getRebagable() {
        return this.rebagable;
    }

    public Integer getRenewable() {
        return this.renewable;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getValidTime() {
        return this.validTime;
    }

    /**
     * Checks null first so that unboxing never throws, then compares with 1. For example, null, 0
     * or 2 all give false, and only 1 gives true.
     */
    public boolean isCancelable() {
        return this.cancelable != null && this.cancelable == 1;
    }

    /**
     * Follows the same rule as isCancelable: it returns false for a null payable and true only
     * when payable is exactly 1.
     */
    public boolean isPayable() {
        return this.payable != null && this.payable == 1;
    }
    
    /**
     * Returns true only for a rebagable value of 1; null or any other number gives false.
     */
    public boolean isRebagable() {
        return this.rebagable != null && this.rebagable == 1;
    }

    /**
     * Returns true only for a renewable value of 1; a null value is checked before unboxing.
     */
    public boolean isRenewable() {
        return this.renewable != null && this.renewable == 1;
    }

    public void setBagMyself(Integer bagMyself) {
        this.bagMyself = bagMyself;
    }

    public void setBagState(Integer bagState) {
        this.bagState = bagState;
    }

    public void setBagStateText(String bagStateText) {
        this.bagStateText = bagStateText;
    }

    public void setCancelable(Integer cancelable) {
        this.cancelable = cancelable;
    }

    public void setCertId(long certId) {
        this.certId = certId;
    }

    public void setComingDueDesc(String comingDueDesc) {        
        this.comingDueDesc = comingDueDesc;
    }

    public void setEndTime(String endTime) {        
        this.endTime = endTime;
    }
    
    public void setFlowCode(String flowCode) {        
        this.flowCode = flowCode;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getParkInfos.
     */
    public void setParkInfos(List<GoodsItem> parkInfos) {
        this.parkInfos = parkInfos;
    }

    public void setPayable(Integer payable) {
        this.payable = payable;
    }

    public void setPlateInfos(List<PlateInfo> plateInfos) {
        this.plateInfos = plateInfos;
    }

    public void setRebagable(Integer rebagable) {
        this.rebagable = rebagable;
    }

    public void setRenewable(Integer renewable) {
        this.renewable = renewable;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
