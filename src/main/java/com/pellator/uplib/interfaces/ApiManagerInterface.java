/*
 * Two update-server calls: a version check for one package, answered through its callback, and an
 * install report with no callback.
 */
package com.pellator.uplib.interfaces;

import com.pellator.uplib.interfaces.callback.OnUpdateRequestCallback;

/** Calls to the update server. */
public interface ApiManagerInterface {

    void updatePackage(String appId, String secret, String packageId, String version, OnUpdateRequestCallback callback);

    void pullLog(String appId, String secret, String oldPackageId, String packageId, String uid);
}
