/*
 * Key-value storage for web pages, backed by the private SharedPreferences file h5Storage. save
 * writes a string and get reads it back, so values outlive the page.
 */
package com.evvivio.mumian.common.h5;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.obvetor.bridge.api.BridgeApi;
import com.obvetor.dsbridge.CompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class StorageApi extends BridgeApi {

    private final String TAG = "StorageApi";
    private Context context;

    @Override
    public void init(Context context, WebView webView) {
        this.context = context;
    }


    @JavascriptInterface
    public void save(Object msg, CompletionHandler handler){
        Log.d(TAG, "save() called with: msg = [" + msg + "], handler = [" + handler + "]");

        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String key = jsonObject.optString("key");
            String value = jsonObject.optString("value");
            // Missing key or value fields become empty strings, so an empty key is a usable slot.
            // Malformed JSON skips the write, but the page is still answered.
            putStorageString(key,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete();

    }

    @JavascriptInterface
    public String get(Object msg){
        Log.d(TAG, "get() called with: msg = [" + msg + "]");
        String value = "";
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String key = jsonObject.optString("key");
           value = getStorageString(key);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }


    private String getStorageString(String key){
        return context.getSharedPreferences("h5Storage",Context.MODE_PRIVATE).getString(key,"");
    }

    private void putStorageString(String key,String value){
        SharedPreferences sp =  context.getSharedPreferences("h5Storage",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key,value);
        // commit writes synchronously, so the value is stored before save completes the page's
        // call.
        edit.commit();
    }
}
