package com.obvetor.base.common.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's log, written to logcat under the tag "FLog" while debug is on.
 */
public class FLog {

    private static final String TAG = "FLog";
    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (debug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    /**
     * Logs a JSON object or array indented; any other text is logged as it is.
     */
    public static void json(String json) {
        if (!debug) {
            return;
        }
        String text = String.valueOf(json).trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(2);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(2);
            }
        } catch (JSONException ignored) {
            // not JSON: logged unchanged
        }
        Log.d(TAG, text);
    }
}
