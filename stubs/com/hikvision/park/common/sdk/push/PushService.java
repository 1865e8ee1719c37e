package com.hikvision.park.common.sdk.push;

import com.hikvision.common.logging.PLog;

/**
 * Plain stand-in for the push SDK, which can't be had here: each call only logs what it would ask
 * the push service to do; no message is ever received.
 */
public class PushService {

    public static void resume() {
        PLog.i("push: resume (stand-in)");
    }

    public static void stop() {
        PLog.i("push: stop (stand-in)");
    }

    public static void bindAlias(Long driverId) {
        PLog.i("push: bind alias " + driverId + " (stand-in)");
    }

    public static void unbindAlias(Long driverId) {
        PLog.i("push: unbind alias " + driverId + " (stand-in)");
    }

    public static void bindTag(String tag) {
        PLog.i("push: bind tag " + tag + " (stand-in)");
    }

    public static void unbindTags() {
        PLog.i("push: unbind tags (stand-in)");
    }
}
