package com.hikvision.park.common.constant;

/**
 * @Description: 授权模式定义
 */
public class AuthModes {
    /**
     * 授权方式一
     */
    public static final int AUTH_MODE_ONE = 1;
    /**
     * 授权方式二
     */
    public static final int AUTH_MODE_TWO = 2;
    /**
     * 授权方式三
     */
    public static final int AUTH_MODE_THREE = 3;
}
