/*
 * The install result; on success it hands over the ids the install report needs.
 */
package com.pellator.uplib.interfaces.callback;

public interface OnPackageInstallCallback {

    void onInstallSuccess(String appId, String secret, String oldPackageId, String packageId);

    void onInstallFail(Exception e);
}
