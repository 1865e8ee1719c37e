/*
 * Reports whether either of two built-in string constants is non-empty, checking each with
 * TextUtils.isEmpty.
 */
package com.hikvision.park.common.util;

import android.text.TextUtils;

public class WeChatUtils {

    public static boolean hasAppId() {
        return !TextUtils.isEmpty("") ||
                !TextUtils.isEmpty("YOUR_WECHAT_APP_ID");
    }
}
