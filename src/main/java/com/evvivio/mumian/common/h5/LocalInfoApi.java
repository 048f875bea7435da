/*
 * Bridge methods that report local values to the page: the signed-in user as JSON, a status-bar
 * height, and the notch height.
 */
package com.evvivio.mumian.common.h5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.obvetor.bridge.api.BridgeApi;
import com.obvetor.dsbridge.CompletionHandler;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.utils.NotchUtil;

public class LocalInfoApi extends BridgeApi {

    private Context context;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * getNotchHeight's work runs there.
     */
    private Handler mainHandler = new Handler();
    private WebView mWebView;

    @Override
    public void init(Context context, WebView webView) {
        this.context = context;
        this.mWebView = webView;
    }

    @JavascriptInterface
    public void getUserInfo(Object msg, CompletionHandler handler){
          handler.complete(JSONObject.toJSONString(MuMianApplication.getUserBean()));
    }

    @JavascriptInterface
    public void getPhoneStatusBarHeight(Object msg, CompletionHandler handler){
          // Reports 0 on every device.
          handler.complete(0);
    }

    @JavascriptInterface
    public void getNotchHeight(Object msg, CompletionHandler handler){
        // Precondition: the context from init must be an Activity, or this cast throws.
        mainHandler.post(() -> handler.complete(NotchUtil.getNotchHeight((Activity) context)));

    }

}
