/*
 * Keeps value as a string: the int overload of setValue converts it, so 5 becomes "5", and returns
 * this for chaining, unlike the void String overload.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

/**
 * 单值结果：value，以及个别接口带回的 explain（说明）和 count（数量）
 */
public class ValueResult extends BaseBean {
    private String value;
    private String explain;
    private int count;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ValueResult setValue(int value) {
        this.value = String.valueOf(value);
        return this;
    }

    public String getExplain() {
        return explain;
    }

    public int getCount() {
        return count;
    }
}
