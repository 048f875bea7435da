package com.pellator.uplib.bean;

/**
 * One H5 package of the config file: which app on the update server it is (appId, secret), the name
 * the app opens it by (identifier), and the installed package (packageId, version, the one before).
 */
public class PackageConfig {

    private String identifier;
    private String appId;
    private String secret;
    private String packageId;
    private String oldPackageId;
    private String version;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getOldPackageId() {
        return oldPackageId;
    }

    public void setOldPackageId(String oldPackageId) {
        this.oldPackageId = oldPackageId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
