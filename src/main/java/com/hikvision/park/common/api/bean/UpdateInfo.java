/*
 * Update-check result: whether an update is needed and whether it is forced, the new version's
 * code and name, the package's download address, size, name and MD5, and the change log. Every
 * field is held exactly as received; no getter compares versions, checks the file or turns isForce
 * into a boolean.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.BaseBean;

public class UpdateInfo extends BaseBean {
    /**
     * Fixed serial version id, so Java serialization keeps matching this class across edits,
     * provided the class is Serializable.
     */
    private static final long serialVersionUID = 1L;
    // 是否需要更新
    private boolean isNeedUpdate;
    // App版本号
    private String versionCode;
    // App版本名称
    private String versionName;
    // App最新安装包下载地址
    private String downloadUrl;
    // App最新安装包大小
    private String apkSize;
    // App最新安装包名称
    private String apkName;
    // App最新安装包MD5值
    private String apkMd5;
    // 是否强制更新
    private int isForce;
    // 升级信息
    private String updateLog;

    public String getApkMd5() {
        return apkMd5;
    }

    public String getApkName() {
        return apkName;
    }

    /**
     * Held as a String; nothing here parses it into a byte count.
     */
    public String getApkSize() {
        return apkSize;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Returned as the raw int. There is no helper here that decides which values count as forced.
     */
    public int getIsForce() {
        return isForce;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    /**
     * Held as a String, so any numeric version comparison has to convert it first.
     */
    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * This getter and setNeedUpdate name the flag differently, but both act on the same field,
     * isNeedUpdate.
     */
    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setNeedUpdate(boolean needUpdate) {
        isNeedUpdate = needUpdate;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
