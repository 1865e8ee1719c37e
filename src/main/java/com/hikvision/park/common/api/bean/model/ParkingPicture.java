/*
 * Read-only bean with one picture address string, which is null when absent.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class ParkingPicture extends BaseBean {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
