/*
 * Reads and writes one private preferences file: the static getString and putString reach it
 * through GlobalApplication's context, and the instance methods read the device token and store
 * driver info as Gson JSON.
 */
package com.hikvision.park.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.hikvision.park.common.api.bean.DriverInfo;

/**
 * 应用本地键值存储：接口配置等字符串，以及旧版保存的设备 token 和车主信息
 */
public class AppDatabase {
    private static final String NAME = "app_database";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_DRIVER_INFO = "driver_info";
    private final SharedPreferences preferences;

    private AppDatabase(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The preferences are held by the context, so each call reads the same store. */
    public static AppDatabase getInstance(Context context) {
        return new AppDatabase(context.getApplicationContext());
    }

    public static String getString(String key) {
        // Works only after GlobalApplication.onCreate has set its instance; a key that is absent
        // returns null.
        return getInstance(GlobalApplication.getInstance()).preferences.getString(key, null);
    }

    public static void putString(String key, String value) {
        getInstance(GlobalApplication.getInstance()).preferences.edit().putString(key, value).apply();
    }

    public String getDeviceToken() {
        return preferences.getString(KEY_DEVICE_TOKEN, null);
    }

    public DriverInfo getDriverInfo() {
        // With nothing saved the stored string is null and Gson returns null for it, so callers
        // must check the result.
        return new Gson().fromJson(preferences.getString(KEY_DRIVER_INFO, null), DriverInfo.class);
    }

    public void saveDriverInfo(DriverInfo driverInfo) {
        preferences.edit().putString(KEY_DRIVER_INFO, new Gson().toJson(driverInfo)).apply();
    }
}
