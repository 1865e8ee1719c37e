/* Stand-in for the upgrade installer service (downloads the new APK and installs it), which can't run here: it only logs the request. */
package com.hikvision.park.upgrade;

import android.content.Context;

import com.hikvision.common.logging.PLog;
import com.hikvision.park.common.api.bean.UpdateInfo;

public class UpgradeService {

    public static void start(Context context, UpdateInfo updateInfo) {
        PLog.i("upgrade to " + updateInfo.getVersionName() + " requested, no installer here: " + updateInfo.getDownloadUrl());
    }
}
