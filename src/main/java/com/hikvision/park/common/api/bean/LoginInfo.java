/*
 * Login result holding the driver id, tokens, phone, nickname and two flags. isFirstLogin() turns
 * the numeric first-login code into a boolean.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

public class LoginInfo extends BaseBean {
    /**
     * Boxed, so it is null when the data omits it.
     */
    private Long driverId;
    private Integer isFirstLogin;
    /**
     * Mapped to the JSON key nickName while the Java field is nickname.
     */
    @SerializedName("nickName")
    private String nickname;
    private String phone;
    private String refreshToken;
    private String token;
    /**
     * A plain int, so it reads 0 when the data omits it.
     */
    private int supportMerchant;

    public Long getDriverId() {
        return driverId;
    }

    public Integer getIsFirstLogin() {
        return isFirstLogin;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSupportMerchant() {
        return supportMerchant;
    }

    /**
     * True only for the value 1; null, 0 or any other number gives false.
     */
    public boolean isFirstLogin() {
        return isFirstLogin != null && isFirstLogin == 1;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public void setIsFirstLogin(Integer isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Unlike the other setters it returns this, so it can start a chain.
     */
    public LoginInfo setSupportMerchant(int supportMerchant) {
        this.supportMerchant = supportMerchant;
        return this;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
