/*
 * Holds the same three extra fields as BagInfo on top of BaseBillInfo. Only setFormatPlateNos
 * returns the instance so it can take part in an expression; the other setters return void.
 */
package com.hikvision.park.common.api.bean;

public class BagInfoBuilder extends BaseBillInfo {
    private Integer bagState;
    private String formatPlateNos;
    private String validTime;

    public String getFormatPlateNos() {
        return this.formatPlateNos;
    }

    public String getValidTime() {
        return this.validTime;
    }

    public void setBagState(Integer bagState) {
        this.bagState = bagState;
    }

    /**
     * Returning this allows new BagInfoBuilder().setFormatPlateNos(...) inside an expression. The
     * other set calls must be separate statements because they return nothing.
     */
    public BagInfoBuilder setFormatPlateNos(String formatPlateNos) {
        this.formatPlateNos = formatPlateNos;
        return this;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public Integer getBagState() {
        return this.bagState;
    }
}
