package com.obvetor.base.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

/**
 * Device identity and the system screens the app hands over to (dialer, installer, settings).
 */
public class DeviceUtil {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    /**
     * The Android ID, or getUniqueSerialNumber where the device has none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? getUniqueSerialNumber() : id;
    }

    /**
     * A stable id made from the build's board, brand, device, maker, model and product names and
     * its serial; it needs no permission.
     */
    public static String getUniqueSerialNumber() {
        String build = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return new UUID(build.hashCode(), String.valueOf(Build.SERIAL).hashCode()).toString();
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void dialPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the system's settings page of this app.
     */
    public static void systemSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Hands the APK file to the package installer. (The application allows file URIs to leave the
     * app through its VM policy.)
     */
    public static void installAPK(Context context, String path) {
        context.startActivity(installIntent(path).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * As installAPK, with the installer's return delivered to activity's onActivityResult.
     */
    public static void installAPK(Activity activity, int requestCode, String path) {
        activity.startActivityForResult(installIntent(path), requestCode);
    }

    private static Intent installIntent(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), APK_TYPE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
