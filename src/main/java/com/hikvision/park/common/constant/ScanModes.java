package com.hikvision.park.common.constant;

/**
 * @Description: 扫描模式定义
 */
public class ScanModes {
    /**
     * 扫描模式1
     */
    public static final int SCAN_MODE_ONE = 1;
    /**
     * 扫描模式2
     */
    public static final int SCAN_MODE_TWO = 2;
    /**
     * 扫描模式3
     */
    public static final int SCAN_MODE_THREE = 3;
}
