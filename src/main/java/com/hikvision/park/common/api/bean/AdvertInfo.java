/*
 * Data holder for one advert: its title, target link, background color and picture address, read
 * and written only through plain getters and setters.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;

public class AdvertInfo extends BaseBean {

    private String advertTitle;
    private String advertUrl;
    /**
     * Kept as the raw string received; nothing here parses it into a color.
     */
    private String bgColor;
    private String picUrl;

    public String getAdvertTitle() {
        return advertTitle;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
