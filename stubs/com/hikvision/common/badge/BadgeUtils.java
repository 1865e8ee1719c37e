/* Stand-in for the in-house common library's launcher badge helper (com.hikvision.common), which no registry serves. */
package com.hikvision.common.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class BadgeUtils {
    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    private BadgeUtils() {
    }

    /**
     * Sends the launcher the app icon's badge count for the user (launchers that support the
     * BADGE_COUNT_UPDATE broadcast show it). The misspelt name is the library's own.
     */
    public static void updateBadage(Context context, int count, Long userId) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", component == null ? "" : component.getClassName());
        intent.putExtra("user_id", userId);
        context.sendBroadcast(intent);
    }
}
