/*
 * Builds the app's directory tree under external storage as static string constants, each ending
 * in the platform file separator so a file name can be appended directly. All directories derive
 * from rootDir, which is computed once, on first class load, from GlobalApplication.getInstance().
 */
package com.hikvision.park.common.constant;

import com.hikvision.common.util.SDCardUtils;
import com.hikvision.park.common.GlobalApplication;

import java.io.File;

public class StoragePaths {
    public static final String APP_DIR_NAME = "FuningPark";
    public static final String rootDir = SDCardUtils.getApplicationSDCardPath(GlobalApplication.getInstance(),
            APP_DIR_NAME) + File.separator;
    public static final String upgradeDir = rootDir + "Upgrade" + File.separator;
    public static final String resourcesDir = rootDir + "Resources" + File.separator;
    public static final String pushDir = resourcesDir + "Push" + File.separator;
    /**
     * A bare file name, not a path; join it with pushDir.
     */
    public static final String pushIconName = "push_icon.png";

    public static final String logDir = rootDir + "Log" + File.separator;
    /**
     * Crash logs sit inside logDir rather than beside it.
     */
    public static final String crashDir = logDir + "crash" + File.separator;

    public static final String adDir = rootDir + "ad" + File.separator;

    public static final String adTempDir = rootDir + "ad_temp" + File.separator;

    public static final String adApkDir = rootDir + "adapk" + File.separator;

    public static final String imgCacheDir = resourcesDir + "imgCache" + File.separator;

}
