package com.hikvision.park.common.constant;

/**
 * 描述: 订单交易类型定义
 */
public class OrderTypes {
    /**
     * 预充值交易
     */
    public static final String ORDER_TYPE_RECHARGE = "RECHARGE";

    /**
     * 缴费交易
     */
    public static final String ORDER_TYPE_BILL_PAY = "BILL_PAY";

    /**
     * 创建套餐卡交易
     */
    public static final String ORDER_TYPE_BAG_CREATE = "BAG_CREATE";
}
