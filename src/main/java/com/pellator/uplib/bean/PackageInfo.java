/*
 * A plain bean with getters and setters for one announced package version. ApiManager fills it
 * from the update check's JSON payload with fastjson's toJavaObject, which matches payload keys to
 * these properties by name, so renaming a property changes which key it reads.
 */
package com.pellator.uplib.bean;

/** A package version as the update server announces it: where to download it and its MD5. */
public class PackageInfo {

    private String appId;
    private String packageId;
    private String packageName;
    private String version;
    private String uri;
    private String md5;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
