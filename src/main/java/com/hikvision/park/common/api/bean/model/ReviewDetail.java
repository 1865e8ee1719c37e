/*
 * Groups a list of ReviewMaterial entries under a title and a boxed type, with plain getters and
 * setters.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

import java.util.List;

public class ReviewDetail extends BaseBean {
    /**
     * Kept by reference and null until set.
     */
    private List<ReviewMaterial> datas;
    private String title;
    private Integer type;

    public List<ReviewMaterial> getDatas() {
        return this.datas;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getType() {
        return this.type;
    }

    public void setDatas(List<ReviewMaterial> datas) {
        this.datas = datas;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
