/*
 * The device side of the update: set up with a Context, install a downloaded package file for its
 * PackageConfig and report through the callback, read the default or the installed config list,
 * and give the paths of installed packages and of downloads.
 */
package com.pellator.uplib.interfaces;

import android.content.Context;

import com.pellator.uplib.bean.PackageConfig;
import com.pellator.uplib.bean.PackageConfigs;
import com.pellator.uplib.bean.PackageInfo;
import com.pellator.uplib.interfaces.callback.OnPackageInstallCallback;

/** The packages on this device: configs, install, paths. */
public interface LocalManagerInterface {

    void setup(Context context);

    void installPackage(PackageInfo downloadInfo, PackageConfig config, String packPath, OnPackageInstallCallback installCallback);

    PackageConfigs defaultConfig(Context context);

    PackageConfigs localConfig(Context context);

    String getPackPath(String identifier);

    PackageConfigs getPackageConfigs();

    String getTmpPackagePath();
}
