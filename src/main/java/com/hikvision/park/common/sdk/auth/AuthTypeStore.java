/*
 * Keeps the last auth type as an int in its own private preferences file, reached through the
 * application context so any context works. init writes 0 only when the key is absent, so calling
 * it on every start keeps a type that was already saved, and saveAuthType overwrites it.
 */
package com.hikvision.park.common.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 认证方式存储：用户上次的认证方式，存于独立的偏好文件，注销清除会话后仍保留
 */
public class AuthTypeStore {
    private static final String FILE_NAME = "auth_type_store";
    private static final String AUTH_TYPE = "AUTH_TYPE";
    /** No auth type chosen yet. */
    private static final int AUTH_TYPE_NONE = 0;

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Sets up the store: an auth type of none unless one is stored. */
    public static void init(Context context) {
        SharedPreferences store = store(context);
        if (!store.contains(AUTH_TYPE)) {
            store.edit().putInt(AUTH_TYPE, AUTH_TYPE_NONE).apply();
        }
    }

    public static void saveAuthType(Context context, int authType) {
        store(context).edit().putInt(AUTH_TYPE, authType).apply();
    }
}
