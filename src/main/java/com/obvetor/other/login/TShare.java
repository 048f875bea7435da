/*
 * Lazily created singleton that keeps the app Context and a name-keyed cache of login platforms.
 * init must run before platforms call getContext, or they get null. getPlatform creates and caches
 * a WeChat instance on first request for its name, matched case-insensitively, and returns null
 * for other names, while setWechatParams packs appId and appSecret into a map for it.
 */
package com.obvetor.other.login;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TShare {
    private static TShare instance;
    private final Map<String, TPlatform> thridObj = new HashMap<>();
    Map<String, Map<String, Object>> keyMap = new HashMap<>();
    private Context context;

    public static TShare getInstance() {
        if (instance == null) {
            instance = new TShare();
        }
        return instance;
    }

    public static Context getContext() {
        return getInstance().context;
    }

    public static void init(Context context) {
        getInstance().context = context;
    }

    public static void setWechatParams(String appId, String appSecret) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appSecret", appSecret);
        getPlatform(WeChat.NAME).set(map);
    }


    public static TPlatform getPlatform(String name) {
        TPlatform platform = getInstance().thridObj.get(name);
        if (platform != null) return platform;
        if (WeChat.NAME.equalsIgnoreCase(name)) {
            platform = new WeChat();
            getInstance().thridObj.put(name, platform);
        }
        return platform;
    }
}
