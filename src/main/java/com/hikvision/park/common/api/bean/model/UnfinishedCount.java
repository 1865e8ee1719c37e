/*
 * Both values are boxed and stay null unless set, either by the two-argument constructor or
 * through the empty one during deserialization.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

/**
 * 未完成的停车订单：flag 标记与数量
 */
public class UnfinishedCount extends BaseBean {
    private Integer flag;
    private Integer count;

    public UnfinishedCount() {
    }

    public UnfinishedCount(Integer flag, Integer count) {
        this.flag = flag;
        this.count = count;
    }

    public Integer getFlag() {
        return flag;
    }

    public Integer getCount() {
        return count;
    }
}
