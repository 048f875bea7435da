package com.obvetor.bridge.config;

import com.obvetor.bridge.api.BridgeApi;
import com.obvetor.bridge.api.NavigatorApi;

import java.util.LinkedHashMap;
import java.util.Map;

/** The bridge's settings: the APIs by name, the user agent suffix, the title look, the basic URL. */
public class BridgeApiManager {

    private static BridgeApiManager instance;

    private final Map<String, Class<? extends BridgeApi>> apis = new LinkedHashMap<>();
    private String ua;
    private TitleConfig titleConfig = new TitleConfig();
    private String basicUrl = "";

    private BridgeApiManager() {
        apis.put("Navigator", NavigatorApi.class);
    }

    public static synchronized BridgeApiManager getInstance() {
        if (instance == null) {
            instance = new BridgeApiManager();
        }
        return instance;
    }

    public void putApi(String name, Class<? extends BridgeApi> api) {
        apis.put(name, api);
    }

    public Map<String, Class<? extends BridgeApi>> getApis() {
        return apis;
    }

    /** Appended to the WebView's user agent; null when none is set. */
    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public TitleConfig getTitleConfig() {
        return titleConfig;
    }

    public void setTitleConfig(TitleConfig titleConfig) {
        this.titleConfig = titleConfig;
    }

    public String getBasicUrl() {
        return basicUrl;
    }

    public void setBasicUrl(String basicUrl) {
        this.basicUrl = basicUrl;
    }
}
