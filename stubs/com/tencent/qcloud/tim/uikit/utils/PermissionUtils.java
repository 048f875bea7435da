package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Stands in for the permission helper of Tencent's IM UI kit (not served): whether the app holds
 * a runtime permission.
 */
public class PermissionUtils {

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
