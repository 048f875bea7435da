package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stands in for UMeng analytics' MobclickAgent. UMeng's SDK (com.umeng.umsdk) is not served on
 * Maven Central, so it is not to be had here: this plain stand-in takes the app's events and page
 * views and records nothing; no analytics service is set up.
 */
public class MobclickAgent {

    public enum PageMode {
        LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
