/*
 * Carries one unpaid parking record: its ids, the park, when parking started, a duration text and
 * the amount still owed. Plain getters and setters hold the state. A second set of getters exposes
 * the same fields under the arrears screen's names, so both naming schemes read one value and a
 * setter change shows in both. Implementing Serializable lets the whole record go through Java
 * serialization.
 */
package com.hikvision.park.common.api.bean;

import java.io.Serializable;

public class ArrearsItem implements Serializable {
    private String arrearsId;
    private Integer parkId;
    private String parkName;
    private String parkStartTime;
    private String parkTimeText;
    /**
     * This is a boxed Integer, so a missing amount stays null. getArrearsFee returns this same
     * object, and unboxing it into an int throws NullPointerException when it is null.
     */
    private Integer shouldPayLeft;
    private String uniqueId;

    public String getArrearsId() {
        return arrearsId;
    }

    public Integer getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public String getParkStartTime() {
        return parkStartTime;
    }

    public String getParkTimeText() {
        return parkTimeText;
    }

    public Integer getShouldPayLeft() {
        return shouldPayLeft;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setArrearsId(String arrearsId) {
        this.arrearsId = arrearsId;
    }

    public void setParkId(Integer parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setParkStartTime(String parkStartTime) {
        this.parkStartTime = parkStartTime;
    }

    public void setParkTimeText(String parkTimeText) {
        this.parkTimeText = parkTimeText;
    }

    public void setShouldPayLeft(Integer shouldPayLeft) {
        this.shouldPayLeft = shouldPayLeft;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /** The arrears screen's names: recordId = arrearsId, arrearsFee = shouldPayLeft, parkInTime = parkStartTime, parkTotalTime = parkTimeText. */
    public String getRecordId() {
        return this.arrearsId;
    }

    public Integer getArrearsFee() {
        return this.shouldPayLeft;
    }

    public String getParkInTime() {
        return this.parkStartTime;
    }

    public String getParkTotalTime() {
        return this.parkTimeText;
    }
}
