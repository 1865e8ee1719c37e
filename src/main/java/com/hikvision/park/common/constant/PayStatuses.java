package com.hikvision.park.common.constant;

/**
 * @Description: 订单支付状态定义
 */
public class PayStatuses {

    /**
     * 未支付
     */
    public static final int PAY_STATUS_NONE = 0;
    /**
     * 已支付
     */
    public static final int PAY_STATUS_PAID = 1;
    /**
     * 已退款
     */
    public static final int PAY_STATUS_REFUNDED = 2;
}
