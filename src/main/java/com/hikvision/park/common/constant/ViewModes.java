package com.hikvision.park.common.constant;

/**
 * @Description: 显示模式
 */
public class ViewModes {

    /**
     * 显示模式 二
     */
    public static final int VIEW_MODE_TWO = 2;
    /**
     * 显示模式 三
     */
    public static final int VIEW_MODE_THREE = 3;
}
