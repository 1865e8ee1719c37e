/*
 * Holds app-wide constants: page size, retry count, a two-day span in milliseconds, location keys
 * and date patterns.
 */
package com.hikvision.park.common.constant;

/**
 * 描述: 常量定义
 */
public class GlobalConstants {

    /**
     * 默认页size
     */
    public static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * 重试次数
     */
    public static final int RETRY_COUNT = 5;

    /**
     * 1000 * 60 * 60 * 48 = 172,800,000, which fits under the int maximum of 2,147,483,647. A span
     * longer than about 24.8 days written the same way would overflow int.
     */
    public static final int TWO_DAYS_MILLIS = 1000 * 60 * 60 * 48;

    public class LocationKeys {
        /**
         * 纬度
         */
        public static final String LATITUDE_KEY = "latitude";
        /**
         * 经度
         */
        public static final String LONGITUDE_KEY = "LONGITUDE";
    }

    /**
     * The patterns use HH, so hours run on the 24-hour clock from 00 to 23.
     */
    public static class DateFormats {
        /**
         * 日期格式：年/月/日
         */
        public static final String DATE_FORMAT = "yyyy/MM/dd";
        /**
         * 日期时间格式：年/月/日 时:分
         */
        public static final String DATE_TIME_MINUTE_FORMAT = "yyyy/MM/dd HH:mm";
        /**
         * 日期时间格式：年/月/日 时:分:秒
         */
        public static final String DATE_TIME_SECOND_FORMAT = "yyyy/MM/dd HH:mm:ss";
    }
}
