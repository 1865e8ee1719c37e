/* Stand-in for the ad APK download service (downloads an advertised APK and installs it), which can't run here: it only logs the request. */
package com.hikvision.park.adbanner.cityservice;

import android.content.Context;

import com.hikvision.common.logging.PLog;

public class AdApkDownloadService {

    public static void start(Context context, String fileName, String url) {
        PLog.i("ad apk download requested, no installer here: " + fileName + " " + url);
    }
}
