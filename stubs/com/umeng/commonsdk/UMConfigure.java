package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stands in for UMeng's UMConfigure. UMeng's SDK (com.umeng.umsdk) is not served on Maven Central,
 * so it is not to be had here: this plain stand-in takes the set-up calls and starts nothing, so
 * nothing is recorded or sent.
 */
public class UMConfigure {

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setProcessEvent(boolean process) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
