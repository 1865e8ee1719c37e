package com.hikvision.park.common.analytics;

import android.content.Context;

import com.hikvision.common.logging.PLog;

/**
 * Plain stand-in for the analytics SDK, which can't be had here: events are only logged, nothing
 * is sent.
 */
public class AnalyticsTracker {

    public static void onEvent(Context context, String eventId) {
        PLog.i("analytics: event " + eventId + " (stand-in)");
    }

    public static void logEvent(Context context, String key, String value) {
        PLog.i("analytics: event " + key + "=" + value + " (stand-in)");
    }

    /** amount in fen; ref is an optional reference the SDK would attach. */
    public static void onPurchaseEvent(Context context, String id, String name, String type, int payMethod,
                                       int amount, Object ref, boolean success) {
        PLog.i("analytics: purchase " + id + " " + name + " " + type + " payMethod=" + payMethod
                + " amount=" + amount + " success=" + success + " (stand-in)");
    }
}
