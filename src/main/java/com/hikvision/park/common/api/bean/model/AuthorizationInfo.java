/*
 * Holds the data of one authorization as a plain bean: flags, a berth count, two codes, a group
 * id, an income park id and the park and plate lists. Each field has one getter and one setter
 * with nothing between them. Nothing is checked, derived or copied, so callers fill it through the
 * setters and read back exactly what was stored.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;
import com.hikvision.park.common.api.bean.GoodsItem;
import com.hikvision.park.common.api.bean.PlateInfo;

import java.util.List;

public class AuthorizationInfo extends BaseBean {
    private Integer bagMyself;                  // 是否给自己装包
    private Integer berthCount;                 // 车位数量
    private String certCode;
    private String flowCode;
    /**
     * Primitive long, so it reads 0 until set and can never be null, unlike the boxed
     * incomeParkId.
     */
    private long groupId;
    private Long incomeParkId;
    private Integer needAudit;                // 是否需要审核
    private List<GoodsItem> parkInfos;          // 停车场列表
    private List<PlateInfo> plateInfos;         // 车牌号列表
    /**
     * Primitive int, so it reads 0 when never set; the code gives no meaning to any value.
     */
    private int scope;

    public Integer getBagMyself() {
        return this.bagMyself;
    }

    public Integer getBerthCount() {
        return this.berthCount;
    }

    public String getCertCode() {
        return this.certCode;
    }

    public String getFlowCode() {
        return this.flowCode;
    }

    public long getGroupId() {
        return this.groupId;
    }

    public Long getIncomeParkId() {
        return this.incomeParkId;
    }

    public Integer getNeedAudit() {
        return this.needAudit;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean too; null
     * until setParkInfos is called.
     */
    public List<GoodsItem> getParkInfos() {
        return this.parkInfos;
    }

    public List<PlateInfo> getPlateInfos() {
        return this.plateInfos;
    }

    public int getScope() {
        return this.scope;
    }

    public void setBagMyself(Integer bagMyself) {
        this.bagMyself = bagMyself;
    }

    public void setBerthCount(Integer berthCount) {
        this.berthCount = berthCount;
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setIncomeParkId(Long incomeParkId) {
        this.incomeParkId = incomeParkId;
    }

    public void setNeedAudit(Integer needAudit) {
        this.needAudit = needAudit;
    }

    /**
     * Stores the reference as given, with no copy and no null check; the plate list setter below
     * works the same way.
     */
    public void setParkInfos(List<GoodsItem> parkInfos) {
        this.parkInfos = parkInfos;
    }

    public void setPlateInfos(List<PlateInfo> plateInfos) {
        this.plateInfos = plateInfos;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }
}
