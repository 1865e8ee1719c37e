/*
 * Defines the string keys for events, grouped into nested static classes by feature: coupons,
 * parking fees, time-differentiated booking, bag packages, plate review, invoices and parking
 * detail. Each value is its constant's name in lower case, and every value differs from all others
 * across the groups. Because matching is by exact string, changing a value breaks any code that
 * still uses the old text. Code should refer to a key through its nested class, for example
 * EventKeys.BagEvents.BAG_RULE_ID.
 */
package com.hikvision.park.common.constant;

/**
 * 描述:  所有EventKey都在此定义
 */
public class EventKeys {

    /**
     * 停车券支付相关事件
     */
    public static class MerchantCouponEvents {
        /**
         * 免费领停车券活动页支付方式
         */
        public static final String MERCHANT_COUPON_PAY_TYPE = "merchant_coupon_pay_type";
        /**
         * 免费领停车券活动页支付状态
         */
        public static final String MERCHANT_COUPON_PAY_EVENT = "merchant_coupon_pay_event";
        /**
         * 免费领停车券活动页支付金额
         */
        public static final String MERCHANT_COUPON_PRICE = "merchant_coupon_price";
    }

    /**
     * 停车费支付相关事件
     */
    public static class ParkingFeeEvents {
        /**
         * 停车费支付方式
         */
        public static final String PARKING_FEE_PAY_TYPE = "parking_fee_pay_type";
        /**
         * 停车费支付状态
         */
        public static final String PARKING_FEE_PAY_EVENT = "parking_fee_pay_event";
        /**
         * 停车费支付金额
         */
        public static final String PARKING_FEE_PAY_PRICE = "parking_fee_pay_price";
    }

    /**
     * 差时预约相关事件
     */
    public static class DiffTimeEvents {
        /**
         * 差时预约支付方式
         */
        public static final String DIFF_TIME_PAY_TYPE = "diff_time_pay_type";
        /**
         * 差时预约支付状态
         */
        public static final String DIFF_TIME_PAY_EVENT = "diff_time_pay_event";
        /**
         * 差时预约支付金额
         */
        public static final String DIFF_TIME_PAY_PRICE = "diff_time_pay_price";

        /**
         * This bag order refresh key lives in DiffTimeEvents, not BagEvents, so it is referenced
         * as DiffTimeEvents.BAG_ORDER_REFRESH.
         */
        public static final String BAG_ORDER_REFRESH = "bag_order_refresh";

        /**
         * Key for refreshing booking records, also reached through DiffTimeEvents.
         */
        public static final String BOOK_RECORD_REFRESH = "book_record_refresh";

        /**
         * The health code keys sit in DiffTimeEvents with the booking keys. One carries the
         * agreement check result and the other an image URL, both as separate string keys.
         */
        public static final String HEALTH_CODE_AGREE_CHECK_RESULT = "health_code_agree_check_result";
        public static final String HEALTH_CODE_IMAGE_URL = "health_code_image_url";
    }

    /**
     * 包期相关事件
     */
    public static class BagEvents {
        /**
         * 车牌颜色
         */
        public static final String BAG_PLATE_COLOR = "bag_plate_color";
        /**
         * 小区包期套餐包月价格
         */
        public static final String BAG_PACKAGE_PRICE = "bag_package_price";
        /**
         * 支付方式
         */
        public static final String BAG_PAY_TYPE = "bag_pay_type";
        /**
         * 支付事件
         */
        public static final String BAG_PAY_EVENT = "bag_pay_event";
        /**
         * 套餐信息
         */
        public static final String BAG_PACKAGE_INFO = "bag_package_info";
        /**
         * 关闭申请充值页
         */
        public static final String BAG_CLOSE_APPLY_INFO_PAGE = "bag_close_apply_info_page";
        /**
         * 刷新套餐卡列表页
         */
        public static final String REFRESH_BAG_CARD_LIST = "refresh_bag_card_list";
        /**
         * 套餐包期规则ID
         */
        public static final String BAG_RULE_ID = "bag_rule_id";
    }

    /**
     * 车牌审核相关事件
     */
    public static class PlateReviewEvents {
        /**
         * 关闭车牌审核详情页
         */
        public static final String CLOSE_PLATE_REVIEW_INFO_PAGE = "close_plate_review_info_page";
    }

    /**
     * 发票相关事件
     */
    public static class InvoiceEvents {

        /**
         * Key for refreshing the invoice bill list; its value is the constant name in lower case.
         */
        public static final String UPDATE_INVOICE_BILL_LIST = "update_invoice_bill_list";

        /**
         * Key for closing the invoice view; like every key here, it is matched by its exact
         * string.
         */
        public static final String CLOSE_HIK_INVOICE_VIEW = "close_hik_invoice_view";

    }

    /**
     * 停车详情相关事件
     */
    public static class ParkingDetailEvents {
        /**
         * 停车详情页车位改变
         */
        public static final String PARKING_DETAIL_PARK_WILL_CHANGE = "parking_detail_park_will_change";
        /**
         * 停车详情页车辆信息
         */
        public static final String PARKING_DETAIL_PARKING_INFO = "parking_detail_parking_info";
        /**
         * 包期信息
         */
        public static final String PARKING_DETAIL_BAG = "parking_detail_bag";
        /**
         * 差时包期
         */
        public static final String PARKING_DETAIL_DIFF_TIME_BAG = "parking_detail_diff_time_bag";
        /**
         * 差时预约
         */
        public static final String PARKING_DETAIL_DIFF_TIME_BOOK = "parking_detail_diff_time_book";
    }

}
