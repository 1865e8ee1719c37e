/*
 * Read-only bean whose int fields default to 0, so by the codes above a missing mediaType and
 * jumpType read as an image ad with a link jump, and a missing duration reads as 0.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

/**
 * 启动页广告：mediaType 0 图片、1 动图、2 视频；jumpType 0 链接、1 微信小程序（"原始ID,路径"）
 */
public class AdInfo extends BaseBean {
    private String resourceUrl;
    private int duration;
    private int mediaType;
    private int jumpType;
    private String jumpUrl;

    public String getResourceUrl() {
        return resourceUrl;
    }

    public int getDuration() {
        return duration;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
