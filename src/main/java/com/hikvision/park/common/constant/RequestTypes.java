package com.hikvision.park.common.constant;

/**
 * @Description: 请求类型定义
 */
public class RequestTypes {

    /**
     * 默认请求类型
     */
    public static final int DEFAULT_REQUEST_TYPE = 1;
}
