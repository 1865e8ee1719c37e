/*
 * Read-only bean exposing one string id, which is null when never set.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;

public class PlateInfo extends BaseBean {
    private String id;

    public String getId() {
        return id;
    }
}
