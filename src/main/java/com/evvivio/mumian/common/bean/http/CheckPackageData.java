/*
 * Read-only answer of an update check: download path, the package's MD5, an update flag, version
 * name and number, and the version description.
 */
package com.evvivio.mumian.common.bean.http;

public class CheckPackageData {
    private String path;
    /**
     * An MD5 hash string that a downloaded package can be compared against.
     */
    private String apkMd5;
    /**
     * An int flag that reads 0 when absent. versionNo reads 0 the same way.
     */
    private int isUpdate;
    private String versionName;
    private int versionNo;
    private String versionDescription;

    public String getPath() {
        return path;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionNo() {
        return versionNo;
    }

    public String getVersionDescription() {
        return versionDescription;
    }
}
