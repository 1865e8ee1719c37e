package com.hikvision.park.common.constant;

/**
 * @Description: 业务返回码
 */
public class ResponseCodes {

    /**
     * 成功
     */
    public static final int RESULT_OK = 1;
    /**
     * 失败
     */
    public static final int RESULT_FAIL = 2;

    /**
     * 数据不存在
     */
    public static final int RESULT_1001 = 1001;

    /**
     * 账号不存在
     */
    public static final int RESULT_2001 = 2001;
    /**
     * 验证码错误
     */
    public static final int RESULT_2003 = 2003;
    /**
     * 验证码已过期
     */
    public static final int RESULT_2004 = 2004;
    /**
     * 验证码不存在
     */
    public static final int RESULT_2005 = 2005;

    /**
     * 车辆不存在
     */
    public static final int RESULT_3001 = 3001;
    /**
     * 车辆不属于个人
     */
    public static final int RESULT_3002 = 3002;
    /**
     * 车辆已绑定
     */
    public static final int RESULT_3003 = 3003;

    /**
     * 车辆不在场内
     */
    public static final int RESULT_4001 = 4001;
    /**
     * 车辆已有有效预约记录
     */
    public static final int RESULT_4002 = 4002;
    /**
     * 车位不存在
     */
    public static final int RESULT_4003 = 4003;
    /**
     * 车位已全部预约
     */
    public static final int RESULT_4004 = 4004;
    /**
     * 预约期限不合法
     */
    public static final int RESULT_4005 = 4005;
    /**
     * 车辆已结束预约
     */
    public static final int RESULT_4006 = 4006;
    /**
     * 车辆已预约
     */
    public static final int RESULT_4007 = 4007;

    /**
     * 免密车场
     */
    public static final int RESULT_5001 = 5001;


    /**
     * token已失效
     */
    public static final int RESULT_6001 = 6001;

    /**
     * 还有未支付的费用
     */
    public static final int RESULT_7001 = 7001;
    /**
     * 订单不存在
     */
    public static final int RESULT_7002 = 7002;

    /**
     * 扣款失败
     */
    public static final int RESULT_8001 = 8001;

    /**
     * 获取openId失败
     */
    public static final int RESULT_9001 = 9001;
    /**
     * 微信/支付宝 预支付失败
     */
    public static final int RESULT_9002 = 9002;
    /**
     * 支付渠道异常
     */
    public static final int RESULT_9003 = 9003;
}
