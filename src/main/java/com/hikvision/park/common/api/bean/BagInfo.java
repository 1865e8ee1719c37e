/*
 * Bill-info record that adds bagState, formatPlateNos and validTime to the fields inherited from
 * BaseBillInfo, each as a plain getter and setter pair.
 */
package com.hikvision.park.common.api.bean;

public class BagInfo extends BaseBillInfo {
    /**
     * This is boxed, so null means the state was never set, as distinct from a state of 0.
     */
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

    public void setFormatPlateNos(String formatPlateNos) {
        this.formatPlateNos = formatPlateNos;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public Integer getBagState() {
        return this.bagState;
    }
}
