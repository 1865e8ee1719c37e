/*
 * Describes one review material: label, picture URL, sample URL, a required flag and a type. It is
 * a plain bean with no checks.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class ReviewMaterial extends BaseBean {
    private String label;
    private String picUrl;
    /**
     * Boxed with no boolean helper, so callers comparing it to 1 must handle null.
     */
    private Integer required;
    private String sampleUrl;
    /**
     * Boxed, so null until set.
     */
    private Integer type;

    public String getLabel() {
        return this.label;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public Integer getRequired() {
        return this.required;
    }

    public String getSampleUrl() {
        return this.sampleUrl;
    }

    public Integer getType() {
        return this.type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRequired(Integer required) {
        this.required = required;
    }

    public void setSampleUrl(String sampleUrl) {
        this.sampleUrl = sampleUrl;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
