/*
 * Read-only bean with one boolean, discounted, which is false when never set.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;

/**
 * 停车记录的申诉信息
 */
public class ParkAppeal extends BaseBean {
    private boolean discounted;

    public boolean isDiscounted() {
        return discounted;
    }
}
