/*
 * Routes navigation requests from the web page. The two H5 page routes go to one app page,
 * carrying the route name, the "extra" string and a parsed config. All other routes are passed on
 * unchanged to the parent NavigatorApi. With a positive request code and an Activity context, the
 * page is started for a result; otherwise the call completes as soon as navigation starts.
 */
package com.evvivio.mumian.common.h5;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.obvetor.bridge.api.NavigatorApi;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.obvetor.dsbridge.CompletionHandler;

import org.json.JSONObject;

public class CustomNavigatorApi extends NavigatorApi {

    private Context context;
    private WebView webView;

    @Override
    public void init(Context context, WebView webView) {
        this.webView = webView;
        this.context = context;
        // Both fields are kept here as well as passed to the parent, because navigate needs the
        // context to decide whether it can start an activity for a result.
        super.init(context, webView);
    }

    @Override
    @JavascriptInterface
    public void navigate(Object msg, CompletionHandler<String> handler) {
        JSONObject jsonObject = (JSONObject) msg;
        Log.d("MUMIAN_DATA", "navigate() called with: msg = [" + msg + "], handler = [" + handler + "]");
        try {
            String route = jsonObject.optString("route");
            String extra = jsonObject.optString("extra", "");
            String sconfig = jsonObject.optString("config", "");
            int requestCode = jsonObject.optInt("requestCode", 0);
            // The "config" string is parsed with fastjson into the bridge's Config type and sent
            // to the target page as a Serializable.
            H5NavigatorParams.Config config = JSON.parseObject(sconfig, H5NavigatorParams.Config.class);
            if ("H5PageInnerRoute".equals(route) || "H5PageOuterRoute".equals(route)) {
                //交给业务层解析
                Postcard postcard = ARouter.getInstance().build("/com/askReturnPage")
                        .withString("h5PageType", route)
                        .withString("extra", extra)
                        .withSerializable("config", config);
                if (requestCode > 0 && context instanceof Activity) {
                    // The handler is handed to the inherited awaitResult before the page starts,
                    // so this branch does not complete it itself.
                    awaitResult(requestCode, handler);
                    postcard.navigation((Activity) context, requestCode);
                } else {
                    postcard.navigation();
                    handler.complete();
                }
            } else {
                super.navigate(msg, handler);
            }
        } catch (Exception exception) {
            // Any failure, such as a msg that is not a JSONObject, still completes the handler
            // with no value, so the page gets an answer.
            exception.printStackTrace();
            handler.complete();
        }
    }


}
