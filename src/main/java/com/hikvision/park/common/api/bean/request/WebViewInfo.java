/*
 * Serializable so it can travel as an intent extra, as CommonWebViewActivity reads it under
 * "web_info"; only the title has a getter here.
 */
package com.hikvision.park.common.api.bean.request;

import java.io.Serializable;

/**
 * 通用网页的参数：链接、标题、是否可分享；setter 返回自身以便链式调用
 */
public class WebViewInfo implements Serializable {

    /**
     * Set explicitly, so Java serialization does not derive a value from the class shape and then
     * reject objects after harmless changes.
     */
    private static final long serialVersionUID = 1L;

    private String url;

    private String title;

    private boolean shareable;

    public String getTitle() {
        return title;
    }

    public WebViewInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebViewInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebViewInfo setShareable(boolean shareable) {
        this.shareable = shareable;
        return this;
    }
}
