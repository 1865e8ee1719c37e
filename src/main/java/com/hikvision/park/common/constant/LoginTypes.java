package com.hikvision.park.common.constant;

/**
 * @Description: 登录方式定义
 */
public class LoginTypes {
    /**
     * 登录方式 一
     */
    public static final int LOGIN_TYPE_ONE = 1;
    /**
     * 登录方式 二
     */
    public static final int LOGIN_TYPE_TWO = 2;
}
