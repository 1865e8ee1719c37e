/*
 * Write-only request: every field has a setter and none has a getter here, so the caller must fill
 * each device detail itself. Strings stay null when their setter is never called.
 */
package com.hikvision.park.common.api.bean.request;

import com.cloud.api.bean.request.CommonRequest;

/**
 * 设备信息（拉取启动页广告时上报）：SDK 29 以下带 imei，以上带 uniqueId；osType 1 为 Android
 */
public class DeviceInfoRequest extends CommonRequest {
    private String ip;
    private String imei;
    private String uniqueId;
    private String androidId;
    private String brand;
    private String model;
    /**
     * Primitive ints, so an unset osType or networkType reads as 0 rather than null; callers must
     * set osType explicitly to get 1.
     */
    private int osType;
    private String osVersion;
    private int networkType;
    private String operator;

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
