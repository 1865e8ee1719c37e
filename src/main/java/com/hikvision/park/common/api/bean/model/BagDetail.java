/*
 * Adds a nested BagInfo of three strings to whatever BaseBagInfo holds. Both levels are plain
 * getter and setter beans with no checks.
 */
package com.hikvision.park.common.api.bean.model;

import java.io.Serializable;

public class BagDetail extends BaseBagInfo {
    /**
     * Null until setBagInfo is called, so readers of getBagInfo must handle a missing inner
     * object.
     */
    private BagInfo bagInfo;

    public BagInfo getBagInfo() {
        return this.bagInfo;
    }

    public void setBagInfo(BagInfo bagInfo) {
        this.bagInfo = bagInfo;
    }

    /**
     * Static, so it can be created without an outer BagDetail; it implements Serializable itself,
     * and its three String fields are serializable too.
     */
    public static class BagInfo implements Serializable {
        private String formatParkName;
        private String formatPlateNo;
        private String validTime;

        public String getFormatParkName() {
            return this.formatParkName;
        }

        public String getFormatPlateNo() {
            return this.formatPlateNo;
        }

        public String getValidTime() {
            return this.validTime;
        }

        public void setFormatParkName(String formatParkName) {
            this.formatParkName = formatParkName;
        }

        public void setFormatPlateNo(String formatPlateNo) {
            this.formatPlateNo = formatPlateNo;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }
    }
}
