/*
 * Describes one purchasable rule on top of RuleBase: its bag type, discount settings, allowed and
 * default start times, end times, description texts, id, name, a selectable flag and a tag. Every
 * field is a primitive or a String, so absent values read back as 0 for numbers and null for
 * strings. The fields are plain getter and setter pairs, and no ordering is enforced here among
 * the min, default and max start times.
 */
package com.hikvision.park.common.api.bean;

public class PackageRule extends RuleBase {
    private int bagType;
    private String defaultStartTime;
    /**
     * Stored alongside discountValue; this class does no arithmetic with either value.
     */
    private int discountType;
    private int discountValue;
    private String endTime;
    private String explain;
    /**
     * Like minStartTime, this is kept as text with no parsing or range check, so its format is
     * whatever the source supplied.
     */
    private String maxStartTime;
    private String minStartTime;
    /**
     * oriEndTime is stored beside endTime and is never derived from it; each is set independently.
     */
    private String oriEndTime;
    private String pkgDesc;
    /**
     * This is a primitive long, so an unset id reads as 0 rather than null, unlike the boxed Long
     * ruleId in the order request classes.
     */
    private long ruleId;
    private String ruleName;
    /**
     * This is an int rather than a boolean, so it holds whatever number the source sends; the
     * class never reduces it to true or false.
     */
    private int selectable;
    private String tagName;

    public void setMinStartTime(String minStartTime) {
        this.minStartTime = minStartTime;
    }

    public void setOriEndTime(String oriEndTime) {
        this.oriEndTime = oriEndTime;
    }

    public void setPkgDesc(String pkgDesc) {
        this.pkgDesc = pkgDesc;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setSelectable(int selectable) {
        this.selectable = selectable;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getBagType() {
        return this.bagType;
    }

    public String getDefaultStartTime() {
        return this.defaultStartTime;
    }

    public int getDiscountType() {
        return this.discountType;
    }

    public int getDiscountValue() {
        return this.discountValue;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getExplain() {
        return this.explain;
    }

    public String getMaxStartTime() {
        return this.maxStartTime;
    }

    public String getMinStartTime() {
        return this.minStartTime;
    }

    public String getOriEndTime() {
        return this.oriEndTime;
    }

    public String getPkgDesc() {
        return this.pkgDesc;
    }

    public long getRuleId() {
        return this.ruleId;
    }

    public String getRuleName() {
        return this.ruleName;
    }

    public int getSelectable() {
        return this.selectable;
    }

    public String getTagName() {
        return this.tagName;
    }

    public void setBagType(int bagType) {
        this.bagType = bagType;
    }

    public void setDefaultStartTime(String defaultStartTime) {
        this.defaultStartTime = defaultStartTime;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setMaxStartTime(String maxStartTime) {
        this.maxStartTime = maxStartTime;
    }
}
