package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;

/**
 * Stands in for MobPush's MobPushUtils. With the push service not set up, no launch intent carries
 * push data from it, so the parsed list is always empty.
 */
public class MobPushUtils {
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        return new JSONArray();
    }
}
