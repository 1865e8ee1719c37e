/*
 * Read-only bean with two int flags, defaultFlag and needAudit, which both read 0 when never set.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;

/**
 * 包期可选车牌
 */
public class BagPlateInfo extends BaseBean {
    private int defaultFlag;
    private int needAudit;

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public int getNeedAudit() {
        return needAudit;
    }
}
