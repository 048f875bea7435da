package com.obvetor.bridge;

import android.content.Context;
import android.webkit.WebView;

import com.obvetor.bridge.api.BridgeApi;
import com.obvetor.bridge.config.BridgeApiManager;
import com.obvetor.bridge.config.TitleConfig;
import com.obvetor.bridge.loglib.FLog;

/** Set-up of the H5 bridge: the APIs pages may call and how the H5 screen looks and loads. */
public class CodeBridge {

    /** debug: bridge logs and remote debugging of the app's WebViews. */
    public static void init(Context context, boolean debug) {
        FLog.setDebug(debug);
        WebView.setWebContentsDebuggingEnabled(debug);
    }

    /** Pages call api's methods as "name.method"; a later class under the same name replaces it. */
    public static void putApi(String name, Class<? extends BridgeApi> api) {
        BridgeApiManager.getInstance().putApi(name, api);
    }

    public static void setWebUA(String ua) {
        BridgeApiManager.getInstance().setUa(ua);
    }

    public static void setTitleConfig(TitleConfig titleConfig) {
        BridgeApiManager.getInstance().setTitleConfig(titleConfig);
    }

    /** Page URLs without a scheme are taken relative to this one. */
    public static void setBasicUrl(String basicUrl) {
        BridgeApiManager.getInstance().setBasicUrl(basicUrl);
    }
}
