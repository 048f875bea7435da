/*
 * Builds a DWebView that, while it is being constructed, creates a new object of each API class
 * held by BridgeApiManager. It initializes each object with the context and this view, then
 * registers it under its map key as a namespace for page calls; getApiObjMap exposes those
 * objects.
 */
package com.obvetor.bridge.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.obvetor.bridge.api.BridgeApi;
import com.obvetor.bridge.config.BridgeApiManager;
import com.obvetor.bridge.loglib.FLog;
import com.obvetor.dsbridge.DWebView;

import java.util.Map;

/** A DWebView that carries its own instance of every API registered with CodeBridge.putApi. */
public class BridgeWebView extends DWebView {

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Map.Entry<String, Class<? extends BridgeApi>> entry : BridgeApiManager.getInstance().getApis().entrySet()) {
            try {
                // newInstance needs a public no-argument constructor; a class without one is
                // logged and skipped, and the remaining APIs still register.
                BridgeApi api = entry.getValue().newInstance();
                api.init(context, this);
                addJavascriptObject(api, entry.getKey());
            } catch (InstantiationException | IllegalAccessException e) {
                FLog.e("cannot make API " + entry.getKey(), e);
            }
        }
    }

    /** The API objects by name. */
    public Map<String, Object> getApiObjMap() {
        return getJavascriptObjects();
    }
}
