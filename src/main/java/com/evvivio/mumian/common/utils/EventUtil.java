package com.evvivio.mumian.common.utils;

import android.content.Context;

import com.obvetor.base.common.utils.Utils;
import com.obvetor.other.UMengMgr;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics events, handed on to UMeng through UMengMgr: an event id alone, with
 * key/value pairs, or with a map of attributes.
 */
public class EventUtil {

    /**
     * For callers without a context: the application is used.
     */
    public static void onEvent(String eventId) {
        onEvent(Utils.getApp(), eventId);
    }

    public static void onEvent(Context context, String eventId) {
        UMengMgr.onEventObject(context, eventId);
    }

    /**
     * params are key, value, key, value...; an odd count throws IllegalArgumentException.
     */
    public static void onEvent(Context context, String eventId, String... params) {
        UMengMgr.onEventObject(context, eventId, params);
    }

    public static void onEvent(Context context, String eventId, Map<String, ?> attributes) {
        UMengMgr.onEventObject(context, eventId, new HashMap<String, Object>(attributes));
    }
}
