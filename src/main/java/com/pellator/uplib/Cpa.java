package com.pellator.uplib;

import android.app.ActivityManager;
import android.content.Context;

import com.pellator.loglib.FLog;
import com.pellator.uplib.bean.PackageConfigs;
import com.pellator.uplib.interfaces.Configs;
import com.pellator.uplib.manager.ApiManager;
import com.pellator.uplib.manager.PackageManager;

import java.util.List;

/** Entry of the H5 package update library. */
public class Cpa {

    /** Whether this runs in the app's main process (the one named after the package). */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        return false;
    }

    /** Points the update calls at the server (preference, else Configs.HOST) and reads the configs. */
    public static void init(Context context) {
        ApiManager.setHost(context.getSharedPreferences(Configs.SP_NAME, Context.MODE_PRIVATE)
                .getString(Configs.SP_HOST, Configs.HOST));
        PackageManager.getInstance().setup(context);
    }

    public static void setDebug(boolean debug) {
        FLog.setDebug(debug);
    }

    /** The folder URL of the package named identifier ("" when unknown), ending in "/". */
    public static String getPackPath(String identifier) {
        return PackageManager.getInstance().getPackPath(identifier);
    }

    public static PackageConfigs getPackageConfigs() {
        return PackageManager.getInstance().getPackageConfigs();
    }

    public static PackageManager getPackageManager() {
        return PackageManager.getInstance();
    }
}
