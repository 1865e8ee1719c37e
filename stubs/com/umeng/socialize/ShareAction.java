/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: shares nothing
 * and reports so: share() calls the listener's onStart, then onError with a "sharing unavailable"
 * message. */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    /** The message share() reports. */
    public static final String UNAVAILABLE = "分享服务不可用";

    private UMShareListener callback;
    private SHARE_MEDIA platform;
    private UMWeb media;

    /**
     * The activity is ignored in this stub; Umeng's ShareAction keeps it to open the chosen
     * platform's share screen.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new UnsupportedOperationException(UNAVAILABLE + "（" + platform + "）"));
        }
    }
}
