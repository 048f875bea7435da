package com.obvetor.bridge.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.obvetor.bridge.web.WebViewActivity;
import com.obvetor.dsbridge.CompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "Navigator": page navigation asked by H5. msg: {route, config (H5NavigatorParams.Config as JSON),
 * extra, requestCode}. Route "back" closes the page with extra as its result; the H5 page routes
 * open a new WebViewActivity with the config (for a result when requestCode > 0).
 */
public class NavigatorApi extends BridgeApi {

    public static final String ROUTE_BACK = "back";

    private Context context;

    @Override
    public void init(Context context, WebView webView) {
        this.context = context;
    }

    @JavascriptInterface
    public void navigate(Object msg, CompletionHandler<String> handler) {
        try {
            JSONObject json = new JSONObject(String.valueOf(msg));
            String route = json.optString("route");
            String extra = json.optString("extra", "");
            if (ROUTE_BACK.equals(route)) {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra", extra));
                    activity.finish();
                }
            } else if ("H5PageInnerRoute".equals(route) || "H5PageOuterRoute".equals(route)) {
                H5NavigatorParams.Config config = JSON.parseObject(json.optString("config", ""), H5NavigatorParams.Config.class);
                Intent intent = new Intent(context, WebViewActivity.class).putExtra("config", config);
                int requestCode = json.optInt("requestCode", 0);
                if (requestCode > 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else {
                handler.complete("unknown route: " + route);
                return;
            }
            handler.complete();
        } catch (JSONException e) {
            handler.complete(e.getMessage());
        }
    }
}
