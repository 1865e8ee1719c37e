/*
 * Read-only bean with one int version, which reads 0 when never set.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class PrivacyPolicy extends BaseBean {
    private int version;

    public int getVersion() {
        return version;
    }
}
