/* Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: the platforms the app names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only three platforms here; Umeng's enum lists many more, such as SINA and QZONE.
     */
    QQ, WEIXIN, WEIXIN_CIRCLE
}
