/*
 * Static getters and setters over SPUtils preferences, each pairing a key with a default: an empty
 * string for text values, and 0 for the merchant flag and the ad index. Getters cast the stored
 * object back to the type its setter wrote, so every key must always be written with one type.
 */
package com.hikvision.park.common.util;

import android.content.Context;

import com.hikvision.common.util.SPUtils;
import com.hikvision.park.common.constant.PreferenceKeys;

/**
 * 本地缓存：会话（用户信息、令牌、司机ID、手机号、商户标记、通知ID）、版本信息和开屏广告，
 * 存于 SPUtils 的偏好文件，键与 UserSessionManager.clearSession 删除的键一致
 */
public class AdCacheUtils {
    /**
     * These two keys are plain strings in this class, while the other keys come from
     * PreferenceKeys.
     */
    private static final String TOKEN = "token";
    private static final String REFRESH_TOKEN = "refreshToken";

    public static String getUserInfoJson(Context context) {
        return (String) SPUtils.get(context, PreferenceKeys.PLATE_INFO, "");
    }

    public static void saveUserInfoJson(Context context, String json) {
        SPUtils.put(context, PreferenceKeys.PLATE_INFO, json);
    }

    public static String getToken(Context context) {
        return (String) SPUtils.get(context, TOKEN, "");
    }

    public static void saveToken(Context context, String token) {
        SPUtils.put(context, TOKEN, token);
    }

    public static String getRefreshToken(Context context) {
        return (String) SPUtils.get(context, REFRESH_TOKEN, "");
    }

    public static void saveRefreshToken(Context context, String refreshToken) {
        SPUtils.put(context, REFRESH_TOKEN, refreshToken);
    }

    /** The signed-in driver's id, or null when none is stored. */
    public static Long getUserId(Context context) {
        // contains is checked first because get would return the 0L default, which cannot be told
        // apart from a stored id. An absent key gives null instead.
        return SPUtils.contains(context, PreferenceKeys.DRIVER_ID)
                ? (Long) SPUtils.get(context, PreferenceKeys.DRIVER_ID, 0L) : null;
    }

    public static void saveDriverId(Context context, Long driverId) {
        SPUtils.put(context, PreferenceKeys.DRIVER_ID, driverId);
    }

    public static void savePhone(Context context, String phone) {
        SPUtils.put(context, PreferenceKeys.PHONE_NUM, phone);
    }

    public static int getSupportMerchant(Context context) {
        // The cast unboxes the stored Integer, and 0 is returned when nothing is saved.
        return (int) SPUtils.get(context, PreferenceKeys.SUPPORT_MERCHANT, 0);
    }

    public static void saveSupportMerchant(Context context, int supportMerchant) {
        SPUtils.put(context, PreferenceKeys.SUPPORT_MERCHANT, supportMerchant);
    }

    public static void saveNotifyId(Context context, int notifyId) {
        SPUtils.put(context, PreferenceKeys.NOTIFY_ID, notifyId);
    }

    /** The start-up ad/version answer (a JSON list of AdInfo): the list the splash ads are read from. */
    public static void saveVersionInfo(Context context, String versionJson) {
        SPUtils.put(context, PreferenceKeys.SCREEN_AD_JSON_DATA, versionJson);
    }

    /** The splash ads (a JSON list of AdInfo), "" when none are cached. */
    public static String getAdListJson(Context context) {
        return (String) SPUtils.get(context, PreferenceKeys.SCREEN_AD_JSON_DATA, "");
    }

    /** The index of the next splash ad to show. */
    public static int getAdIndex(Context context) {
        // Returns 0 when no index is saved, so the first ad in the cached list is shown first.
        return (int) SPUtils.get(context, PreferenceKeys.SCREEN_AD_PLATY_INDEX, 0);
    }

    public static void saveAdIndex(Context context, int index) {
        SPUtils.put(context, PreferenceKeys.SCREEN_AD_PLATY_INDEX, index);
    }
}
