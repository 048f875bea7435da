package com.obvetor.bridge.api;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

/**
 * An object that H5 pages call through the bridge under the name it was registered with
 * (CodeBridge.putApi). Each BridgeWebView makes its own instance and calls init; its
 * {@code @JavascriptInterface} methods take (Object msg, CompletionHandler handler) or (Object msg).
 * The host screen hands on its activity results and life cycle.
 */
public abstract class BridgeApi {

    public abstract void init(Context context, WebView webView);

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
