package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

/**
 * Stands in for the log helper of Tencent's IM UI kit (not served): hands on to android.util.Log
 * with a common tag prefix.
 */
public class TUIKitLog {

    private static final String PREFIX = "TUIKit-";

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }
}
