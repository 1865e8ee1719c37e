package com.hikvision.park.common.constant;

/**
 * 描述: 订单交易状态定义
 */
public class OrderStates {
    /**
     * 订单交易：交易创建，等待支付
     */
    public static final int ORDER_STATE_ONE = 1;
    /**
     * 订单交易：交易成功，无退款
     */
    public static final int ORDER_STATE_TWO = 2;
}
