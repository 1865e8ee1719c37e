/*
 * Stateless static helpers: init creates every storage folder named in StoragePaths, and
 * clearCache deletes two per-user preference values through SPUtils, so either can be called
 * repeatedly in any order.
 */
package com.hikvision.park.common;

import android.content.Context;

import com.hikvision.common.util.SPUtils;
import com.hikvision.park.common.constant.PreferenceKeys;
import com.hikvision.park.common.constant.StoragePaths;

import java.io.File;

/**
 * 应用数据初始化与缓存清理
 */
public class AppDataHelper {

    /**
     * Makes the app's storage folders (ads, upgrade packages, image cache, logs); called once the
     * user has accepted the privacy policy.
     */
    public static void init(Context context) {
        for (String dir : new String[]{StoragePaths.adDir, StoragePaths.adTempDir, StoragePaths.adApkDir,
                StoragePaths.upgradeDir, StoragePaths.imgCacheDir, StoragePaths.pushDir, StoragePaths.crashDir}) {
            // mkdirs also creates missing parent folders and returns false rather than throwing
            // when the folder exists or can't be made, so repeat calls are harmless.
            new File(dir).mkdirs();
        }
    }

    /**
     * Drops the values cached for the signed-in user (vehicle count, unread messages), on login
     * and logout.
     */
    public static void clearCache(Context context) {
        // Removing a key that was never stored is harmless, so this works on a fresh install too.
        SPUtils.remove(context, PreferenceKeys.VEHICLE_COUNT);
        SPUtils.remove(context, PreferenceKeys.UNREAD_MESSAGE_COUNT);
    }
}
