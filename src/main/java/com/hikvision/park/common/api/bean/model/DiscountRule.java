/*
 * Describes one discount rule: its id, name, type, value, optional duration and price, and start,
 * end and original end time as strings. Every field has one getter and one setter with no logic.
 * No value is checked, and nothing is computed from the others.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class DiscountRule extends BaseBean {
    /**
     * Primitive int, so 0 when never set; the code defines no type values.
     */
    private int discountType;               // 折扣类型
    /**
     * Stored as given; nothing here applies it to price.
     */
    private int discountValue;              // 折扣值
    /**
     * Boxed, so null means not set, while discountType and discountValue fall back to 0; callers
     * that unbox getDuration or getPrice into an int must check for null first.
     */
    private Integer duration;               // 时长
    private String endTime;                 // 结束时间
    /**
     * Held next to endTime so both can be kept at once; neither is derived from the other.
     */
    private String oriEndTime;              // 原始结束时间
    private Integer price;                  // 价格
    /**
     * Boxed, so a rule that is not yet filled can carry a null id.
     */
    private Long ruleId;                    // 规则ID
    private String ruleName;                // 规则名称
    private String startTime;               // 开始时间

    public int getDiscountType() {
        return this.discountType;
    }

    public int getDiscountValue() {
        return this.discountValue;
    }

    public Integer getDuration() {
        return this.duration;
    }
    
    public String getEndTime() {
        return this.endTime;
    }
    
    public String getOriEndTime() {
        return this.oriEndTime;
    }
    
    public Integer getPrice() {
        return this.price;
    }
    
    public Long getRuleId() {
        return this.ruleId;
    }

    public String getRuleName() {
        return this.ruleName;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
    
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    
    public void setOriEndTime(String oriEndTime) {
        this.oriEndTime = oriEndTime;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
