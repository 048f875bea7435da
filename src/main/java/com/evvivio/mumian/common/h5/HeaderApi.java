/*
 * JavaScript-callable bridge methods that let a web page change the hosting WebViewActivity's
 * header: its title text and a right-hand button. init stores the context and web view that every
 * later call uses. Each call parses the JSON message and then posts the UI change to the main
 * looper, because JavaScript interface calls arrive off the UI thread. Taps on the right button go
 * back to the page as a Header.rightClick call that carries the value the page supplied.
 */
package com.evvivio.mumian.common.h5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.obvetor.bridge.api.BridgeApi;
import com.obvetor.bridge.web.WebViewActivity;
import com.obvetor.dsbridge.CompletionHandler;
import com.obvetor.dsbridge.DWebView;
import com.evvivio.mumian.R;

import org.json.JSONException;
import org.json.JSONObject;

public  class HeaderApi extends BridgeApi {

    private Context context;

    /**
     * Bound to the main looper explicitly, so posts reach the UI thread whatever thread creates
     * this object.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebView webView;

    @Override
    public void init(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public void setRight(Object msg, CompletionHandler<String> handler){

        // Only a WebViewActivity has the header setters; any other host just gets an empty
        // completion.
        if(!(context instanceof WebViewActivity)) {
            handler.complete();
            return;
        }

        WebViewActivity activity = (WebViewActivity) context;
        try {
            JSONObject jsonObj = new JSONObject(msg.toString());
            int type = jsonObj.optInt("type");
            JSONObject dataObj =jsonObj.optJSONObject("data");

            // Type 0 sets a text label from data.key with an optional data.color, type 1 picks an
            // icon, and any other type changes nothing. The page is answered right after posting,
            // before the header actually changes.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(type==0){
                        String key = dataObj.optString("key");
                        String color = dataObj.optString("color");
                        String value= dataObj.optString("value");
                        if(!TextUtils.isEmpty(color)) {
                            activity.setRightColor(color);
                        }
                        activity.setRight(key, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callHander(value);
                            }
                        });
                    }else if(1==type){
                        String icon = dataObj.optString("icon");
                        String value= dataObj.optString("value");
                        int iconId=0;
                        // Only Edit and Share map to drawables; Finish, Open, Cancel and unknown
                        // names leave iconId at 0.
                        if("Edit".equals(icon)){
                            iconId=R.drawable.icon_navbar_batch_black;
                        }else if("Finish".equals(icon)){

                        }else if("Share".equals(icon)){
                            iconId=R.drawable.icon_navbar_share_black;
                        }else if("Open".equals(icon)){

                        }else if("Cancel".equals(icon)){

                        }

                        activity.setRight(iconId, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callHander(value);
                            }
                        });
                    }
                }
            });
            handler.complete();
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON answers the page with the parser's error message instead of an empty
            // result.
            handler.complete(e.getMessage());
        }
    }

    private void callHander(String data){
        // Precondition: the WebView passed to init must be a DWebView, or this cast throws on the
        // first tap.
        DWebView dWebView = (DWebView) webView;
        dWebView.callHandler("Header.rightClick",new Object[]{data});
    }

    @JavascriptInterface
    public void setTitle(Object msg, CompletionHandler<String> handler){
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String title =  jsonObject.optString("title");
            // An empty or missing title leaves the header untouched, but the page is still
            // answered.
            if(!TextUtils.isEmpty(title)) {
                if (context instanceof WebViewActivity) {
                    WebViewActivity activity = (WebViewActivity) context;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            activity.setTitleText(title);
                        }
                    });
                }
            }
            handler.complete();
        } catch (JSONException e) {
            e.printStackTrace();
            handler.complete(e.getMessage());
        }

    }
}
