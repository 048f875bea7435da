package com.obvetor.bridge.loglib;

import android.util.Log;

import com.alibaba.fastjson.JSON;

/** Log wrapper of the H5 bridge; JSON dumps are written only while debug is on (CodeBridge.init). */
public class FLog {

    private static final String TAG = "CodeBridge";
    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    /** Writes json indented; text that is not JSON is written as it is. */
    public static void json(String json) {
        if (!debug) return;
        try {
            Log.d(TAG, JSON.toJSONString(JSON.parse(json), true));
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(json));
        }
    }
}
