package com.obvetor.bridge.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.obvetor.bridge.web.WebViewActivity;
import com.obvetor.dsbridge.CompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * "Navigator": page navigation asked by H5. msg: {route, config (H5NavigatorParams.Config as JSON),
 * extra, requestCode}. Route "back" closes the page with extra as its result; the H5 page routes
 * open a new WebViewActivity with the config; any other route is opened through ARouter with extra as
 * the String extra "extra". With requestCode > 0 the screen is started for a result, and the
 * navigate call is answered when it comes back: the result's extras as a JSON object.
 */
public class NavigatorApi extends BridgeApi {

    public static final String ROUTE_BACK = "back";

    private Context context;
    private final Map<Integer, CompletionHandler<String>> awaiting = new HashMap<>();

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
            int requestCode = json.optInt("requestCode", 0);
            if (ROUTE_BACK.equals(route)) {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra", extra));
                    activity.finish();
                }
            } else if ("H5PageInnerRoute".equals(route) || "H5PageOuterRoute".equals(route)) {
                H5NavigatorParams.Config config = JSON.parseObject(json.optString("config", ""), H5NavigatorParams.Config.class);
                Intent intent = new Intent(context, WebViewActivity.class).putExtra("config", config);
                if (requestCode > 0 && context instanceof Activity) {
                    awaitResult(requestCode, handler);
                    ((Activity) context).startActivityForResult(intent, requestCode);
                    return;
                } else {
                    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else {
                Postcard postcard = ARouter.getInstance().build(route).withString("extra", extra);
                if (requestCode > 0 && context instanceof Activity) {
                    awaitResult(requestCode, handler);
                    postcard.navigation((Activity) context, requestCode);
                    return;
                }
                postcard.navigation(context);
            }
            handler.complete();
        } catch (JSONException e) {
            handler.complete(e.getMessage());
        }
    }

    /** handler answers the page when the screen started for requestCode comes back. */
    protected void awaitResult(int requestCode, CompletionHandler<String> handler) {
        awaiting.put(requestCode, handler);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CompletionHandler<String> handler = awaiting.remove(requestCode);
        if (handler == null) return;
        Map<String, Object> result = new HashMap<>();
        Bundle extras = data == null ? null : data.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) result.put(key, extras.get(key));
        }
        handler.complete(JSON.toJSONString(result));
    }
}
