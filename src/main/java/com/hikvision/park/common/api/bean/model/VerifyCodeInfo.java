/*
 * Holds whether a verify code is needed, its id and its image data as a plain bean.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class VerifyCodeInfo extends BaseBean {
    /**
     * Boxed, with no boolean helper, so callers must check for null before comparing.
     */
    private Integer needVerifyCode;         // 是否需要验证码
    private String verifyCodeId;            // 验证码id
    /**
     * Kept as a String exactly as set; nothing here decodes it.
     */
    private String verifyCodeImageData;     // 验证码图片数据

    public Integer getNeedVerifyCode() {
        return this.needVerifyCode;
    }

    public String getVerifyCodeId() {
        return this.verifyCodeId;
    }

    public String getVerifyCodeImageData() {
        return this.verifyCodeImageData;
    }

    public void setNeedVerifyCode(Integer needVerifyCode) {
        this.needVerifyCode = needVerifyCode;
    }

    public void setVerifyCodeId(String verifyCodeId) {
        this.verifyCodeId = verifyCodeId;
    }

    public void setVerifyCodeImageData(String verifyCodeImageData) {
        this.verifyCodeImageData = verifyCodeImageData;
    }
}
