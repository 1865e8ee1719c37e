package com.hikvision.park.common.constant;

/**
 * 描述:  所有preference 的key都在此定义
 */
public class PreferenceKeys {

    /**
     * phone num
     */
    public static final String PHONE_NUM = "PHONE_NUM";
    /**
     * 用户昵称
     */
    public static final String NICKNAME = "NICKNAME";
    /**
     * 是否支持商户
     */
    public static final String SUPPORT_MERCHANT = "SUPPORT_MERCHANT";
    /**
     * 保存搜索历史
     */
    public static final String SEARCH_HISTORY = "SEARCH_HISTORY";
    /**
     * 是否开启调试模式
     */
    public static final String DEBUG_MODE = "DEBUG_MODE";
    /**
     * 隐私政策版本号
     */
    public static final String PRIVACY_POLICY_VERSION = "PRIVACY_POLICY_VERSION";
    /**
     * 认证方式
     */
    public static final String AUTH_TYPE = "AUTH_TYPE";
    /**
     * 存储通知关闭情况
     */
    public static final String NOTIFICATION_ENABLE_TIP_CLOSE_FLAG = "NOTIFICATION_ENABLE_TIP_CLOSE_FLAG";
    /**
     * 存储UI配置类型
     */
    public static final String UI_CONFIG_TYPE = "UI_CONFIG_TYPE";
    /**
     * 存储guide版本号
     */
    public static final String GUIDE_VERSION = "GUIDE_VERSION";
    /**
     * 存储司机ID
     */
    public static final String DRIVER_ID = "DRIVER_ID";
    /**
     * 存储用户车牌信息
     */
    public static final String PLATE_INFO = "PLATE_INFO";
    /**
     * 存储用车车辆数量
     */
    public static final String VEHICLE_COUNT = "VEHICLE_COUNT";
    /**
     * 保存定位城市
     */
    public static final String LOCATE_CITY = "LOCATE_CITY";
    /**
     * 通知ID
     */
    public static final String NOTIFY_ID = "NOTIFY_ID";
    /**
     * 未读消息数
     */
    public static final String UNREAD_MESSAGE_COUNT = "UNREAD_MESSAGE_COUNT";
    /**
     * 调试城市
     */
    public static final String DEBUG_CITY = "DEBUG_CITY";
    /**
     * 开屏页轮播下标
     */
    public static final String SCREEN_AD_PLATY_INDEX = "SCREEN_AD_PLATY_INDEX";
    /**
     * 开屏页广告数据
     */
    public static final String SCREEN_AD_JSON_DATA = "SCREEN_AD_JSON_DATA";
    /**
     * 分支标记
     */
    public static final String BRANCH_SIGN = "branch_sign";
    /**
     * 是否已经请求过手机权限
     */
    public static final String PHONE_PERMISSION_REQUESTED = "PHONE_PERMISSION_REQUESTED";
    /**
     * 页面配置
     */
    public static final String WEB_PAGE_CONFIG = "WEB_PAGE_CONFIG";
    /**
     * 最多录入车牌数量（配置）
     */
    public static final String MAX_PLATE_COUNT = "MAX_PLATE_COUNT";
    /**
     * 支付宝APP_ID
     */
    public static final String ALIPAY_APP_ID = "ALIPAY_APP_ID";
    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "buildType";
    /**
     * 差时预约是否开启健康码
     */
    public static final String DIFF_TIME_BOOK_NEED_HEALTH_CODE = "DIFF_TIME_BOOK_NEED_HEALTH_CODE";
    /**
     * 应用菜单是否已配置
     */
    public static final String APP_MENU_CONFIGURED = "APP_MENU_CONFIGURED";

}
