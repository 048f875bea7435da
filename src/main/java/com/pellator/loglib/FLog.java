package com.pellator.loglib;

import android.util.Log;

import com.alibaba.fastjson.JSON;

/**
 * Log wrapper of the update and network libraries. Debug and info lines and JSON dumps are written
 * only while the debug switch is on (Cpa.setDebug); errors are always written.
 */
public class FLog {

    private static final String TAG = "FLog";
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void d(String msg) {
        if (debug) Log.d(TAG, msg);
    }

    public static void i(String msg) {
        if (debug) Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    /** Writes msg and then json indented; text that is not JSON is written as it is. */
    public static void json(String msg, String json) {
        if (!debug) return;
        String text;
        try {
            text = JSON.toJSONString(JSON.parse(json), true);
        } catch (Exception e) {
            text = json;
        }
        Log.d(TAG, msg + "\n" + text);
    }
}
