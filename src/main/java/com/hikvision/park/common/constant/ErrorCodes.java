/*
 * Defines integer error codes grouped by hundreds: -1xx for network, -2xx for authorization and
 * -3xx for server and data. ERROR_PARAM stands apart, and the DIGIT constants hold the character
 * codes of the digits.
 */
package com.hikvision.park.common.constant;

/**
 * 描述: 错误码定义
 */
public class ErrorCodes {

    // 网络错误
    /** 网络错误 */
    public static final int ERROR_NETWORK = -101;

    /** 网络超时 */
    public static final int ERROR_TIMEOUT = -102;

    // 授权错误
    /** 授权错误 */
    public static final int ERROR_AUTH = -201;

    /** token错误 */
    public static final int ERROR_TOKEN = -202;

    // 服务错误
    /** 服务器错误 */
    public static final int ERROR_SERVER = -301;

    /** 服务器返回数据错误 */
    public static final int ERROR_DATA = -302;

    /** 客户端解析数据失败 */
    public static final int ERROR_PARSE = -303;

    /** 未知地址 */
    public static final int ERROR_UNKNOWN_HOST = -304;

    /** 请求被取消 */
    public static final int ERROR_CANCELED = -305;

    public static final int ERROR_RETRY = -306;

    public static final int ERROR_PARAM = -3;

    /**
     * Each DIGIT_n equals the char code of 'n', so a digit char c has the value c - DIGIT_0. For
     * example, '7' is 55, and 55 - 48 = 7.
     */
    public static final int DIGIT_0 = 48;
    public static final int DIGIT_1 = 49;
    public static final int DIGIT_2 = 50;
    public static final int DIGIT_3 = 51;
    public static final int DIGIT_4 = 52;
    public static final int DIGIT_5 = 53;
    public static final int DIGIT_6 = 54;
    public static final int DIGIT_7 = 55;
    public static final int DIGIT_8 = 56;
    public static final int DIGIT_9 = 57;

}
