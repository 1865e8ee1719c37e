package com.hikvision.park.common.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 认证方式存储：用户上次的认证方式，存于独立的偏好文件，注销清除会话后仍保留
 */
public class AuthTypeStore {
    private static final String FILE_NAME = "auth_type_store";
    private static final String AUTH_TYPE = "AUTH_TYPE";
    private static SharedPreferences store;

    /** Opens the store; saveAuthType opens it too when needed. */
    public static synchronized void init(Context context) {
        if (store == null) {
            store = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
    }

    public static void saveAuthType(Context context, int authType) {
        init(context);
        store.edit().putInt(AUTH_TYPE, authType).apply();
    }
}
