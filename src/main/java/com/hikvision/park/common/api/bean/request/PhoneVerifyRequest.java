/*
 * The phone has a getter but no setter here, while salt and sign can only be set; this class never
 * computes sign, so the caller must set a salt and a matching sign.
 */
package com.hikvision.park.common.api.bean.request;

import com.cloud.api.bean.request.CommonRequest;

/**
 * 发送短信验证码：手机号，加随机数 salt 与签名 sign = MD5(手机号 + salt)
 */
public class PhoneVerifyRequest extends CommonRequest {
    private String phone;
    private String salt;
    private String sign;

    public String getPhone() {
        return phone;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
