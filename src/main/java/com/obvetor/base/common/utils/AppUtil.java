package com.obvetor.base.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's own version, from its package info.
 */
public class AppUtil {

    /**
     * The version name, e.g. "1.1.3".
     */
    public static String packageName(Context context) {
        return packageInfo(context).versionName;
    }

    /**
     * The version code, compared with the server's to decide on an update.
     */
    public static int packageCode(Context context) {
        return packageInfo(context).versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
            throw new IllegalStateException(e);
        }
    }
}
