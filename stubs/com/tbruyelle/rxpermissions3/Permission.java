package com.tbruyelle.rxpermissions3;

/**
 * Stands in for RxPermissions' Permission: the answer for one permission (or, from
 * requestEachCombined, for several: granted when all are, rationale when any asks for one).
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** Denied, and Android would show the request again (the user did not tick "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
