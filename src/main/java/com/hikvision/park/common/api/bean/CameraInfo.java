/*
 * Data holder naming one camera by area name, device serial and channel number.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;

public class CameraInfo extends BaseBean {

    private String areaName;
    /**
     * Boxed, so it is null when absent, and unboxing an absent value into int throws
     * NullPointerException.
     */
    private Integer channelNo;
    private String deviceSerial;

    public String getAreaName() {
        return areaName;
    }

    public Integer getChannelNo() {
        return channelNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setChannelNo(Integer channelNo) {
        this.channelNo = channelNo;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
