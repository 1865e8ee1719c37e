/*
 * Keeps the signed-in user's session. Tokens, ids, the merchant flag and a JSON copy of the user's
 * PlateInfo are read and written through AdCacheUtils, while clearSession removes session keys
 * directly with SPUtils. saveLoginInfo stores the credentials, clears the app data cache and binds
 * the push service to the driver id. logout removes the push and badge state, clears the cache and
 * session keys, and moves any stored auth type into AuthTypeStore. One instance is shared
 * process-wide.
 */
package com.hikvision.park.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.hikvision.common.badge.BadgeUtils;
import com.hikvision.common.util.SPUtils;
import com.hikvision.park.common.api.bean.DriverInfo;
import com.hikvision.park.common.api.bean.LoginInfo;
import com.hikvision.park.common.api.bean.PlateInfo;
import com.hikvision.park.common.AppDataHelper;
import com.hikvision.park.common.AppDatabase;
import com.hikvision.park.common.sdk.push.PushService;
import com.hikvision.park.common.sdk.auth.AuthTypeStore;

/**
 * 用户会话管理
 */

public class UserSessionManager {

    @SuppressLint("StaticFieldLeak")
    private static UserSessionManager instance;
    private final Context appContext;
    public static boolean enabled = true;

    private UserSessionManager(Context context) {
        // Keeping the application context rather than the caller's context stops this static
        // instance from retaining an Activity.
        appContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; the context passed to
     * later calls is ignored.
     */
    public static synchronized UserSessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserSessionManager(context);
        }
        return instance;
    }

    /**
     * 清除用户相关信息
     */
    public void clearSession() {
        // Removes exactly these five preference keys through SPUtils and nothing else.
        SPUtils.remove(appContext, "token");
        SPUtils.remove(appContext, "refreshToken");
        SPUtils.remove(appContext, "DRIVER_ID");
        SPUtils.remove(appContext, "SUPPORT_MERCHANT");
        SPUtils.remove(appContext, "NOTIFY_ID");
    }

    /**
     * 获取用户基础信息
     * @return
     */
    public PlateInfo getUserInfo() {
        String plateJson = AdCacheUtils.getUserInfoJson(appContext);
        // Gson returns null when no JSON is stored, and isLoggedIn treats a null result as logged
        // out.
        return new com.google.gson.Gson().fromJson(plateJson, PlateInfo.class);
    }

    public String getToken() {
        return AdCacheUtils.getToken(appContext);
    }

    public String getRefreshToken() {
        return AdCacheUtils.getRefreshToken(appContext);
    }

    public Long getUserId() {
        return AdCacheUtils.getUserId(appContext);
    }

    /**
     * 旧版用户数据来源于AppDatabase
     * @see com.hikvision.park.common.api.bean.DriverInfo
     * @return
     */
    @Deprecated
    public DriverInfo getLegacyUser() {
        return AppDatabase.getInstance(appContext).getDriverInfo();
    }

    /**
     * 保存登录信息
     * @param loginInfo LoginInfo
     */
    public void saveLoginInfo(LoginInfo loginInfo) {
        // Credentials are stored before the cache is cleared and push is resumed; the push alias
        // is the login's driver id.
        savePhone(loginInfo.getPhone());
        saveToken(loginInfo.getToken());
        AdCacheUtils.saveRefreshToken(appContext, loginInfo.getRefreshToken());
        AdCacheUtils.saveDriverId(appContext, loginInfo.getDriverId());
        AdCacheUtils.saveSupportMerchant(appContext, loginInfo.getSupportMerchant());
        AppDataHelper.clearCache(appContext.getApplicationContext());
        PushService.resume();
        PushService.bindAlias(loginInfo.getDriverId());
        PushService.bindTag("000000");
    }

    /**
     * 注销清除用户基础信息
     */
    public void logout() {
        // Badge and push cleanup run first, each using getUserId, and only afterwards are the
        // session keys removed by clearSession.
        BadgeUtils.updateBadage(appContext, 2, getUserId());
        AppDataHelper.clearCache(appContext.getApplicationContext());
        PushService.unbindAlias(getUserId());
        PushService.unbindTags();
        PushService.stop();
        // 清除用户相关
        clearSession();
        // When present, the stored auth type is copied into AuthTypeStore and then removed from
        // SPUtils; 0 is the fallback read value.
        if (SPUtils.contains(appContext, "AUTH_TYPE")) {
            int authType = (int) SPUtils.get(appContext, "AUTH_TYPE", 0);
            AuthTypeStore.saveAuthType(appContext, authType);
            SPUtils.remove(appContext, "AUTH_TYPE");
        }
    }

    public boolean isLoggedIn() {
        PlateInfo userInfo = getUserInfo();
        // Logged in means a stored PlateInfo with a non-empty id; the token is not checked.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getId());
    }

    public boolean hasRefreshToken() {
        return !TextUtils.isEmpty(AdCacheUtils.getRefreshToken(appContext));
    }

    public boolean isSupportMerchant() {
        // Only a stored merchant value of exactly 1 counts as support.
        return AdCacheUtils.getSupportMerchant(appContext) == 1;
    }

    /**
     * 保存用户基础信息
     * @param userInfo
     */
    public void saveUserInfo(PlateInfo userInfo) {
        String plateInfoJson = new com.google.gson.Gson().toJson(userInfo);
        AdCacheUtils.saveUserInfoJson(appContext, plateInfoJson);
    }

    public void saveToken(String token) {
        AdCacheUtils.saveToken(appContext, token);
    }

    public void savePhone(String phone) {
        AdCacheUtils.savePhone(appContext, phone);
    }

    public void saveNotifyId(int notify) {
        AdCacheUtils.saveNotifyId(appContext, notify);
    }

    /**
     * 旧版用户数据来源于AppDatabase
     * @see com.hikvision.park.common.api.bean.DriverInfo
     * @param user
     */
    @Deprecated
    public void saveLegacyUser(DriverInfo user) {
        AppDatabase.getInstance(appContext).saveDriverInfo(user);
    }

}
