/*
 * Lets a page's script call methods of Java objects and lets Java call into the page.
 * JsBridge.call is reached from the page on a WebView background thread. It splits the dotted
 * name, looks the object up in the shared namespace map, prefers the (Object, CompletionHandler)
 * method over the (Object) one and returns a JSON status. A Completion bound to the page's
 * callback name sends answers later. callHandler and every answer go through evaluate, which moves
 * script execution to the main thread.
 */
package com.obvetor.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WebView whose page calls Java objects by name. Objects are registered under a namespace
 * ({@link #addJavascriptObject}); the page's bridge script calls
 * {@code _dsbridge.call("Namespace.method", JSON.stringify({data: arg, _dscbstub: "cbName"}))}.
 * The method is the object's {@code @JavascriptInterface} method of that name taking
 * (Object, CompletionHandler) or (Object); the argument comes as org.json JSONObject / JSONArray,
 * String, Number, Boolean or null. call returns {"code":0,"data":value} ({"code":-1,...} when no such
 * method); an answer through the CompletionHandler, or a plain method's value when a callback was
 * named, is run in the page as {@code cbName(value)}.
 */
public class DWebView extends WebView {

    public static final String BRIDGE_NAME = "_dsbridge";
    private static final String TAG = "DWebView";

    /**
     * Synchronized because page calls read it on the bridge thread while registration runs on the
     * caller's thread; a null namespace is stored under the empty key, which is what a name
     * without a dot looks up.
     */
    private final Map<String, Object> javascriptObjects = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Registered in the constructor so the bridge object is in place before any page loads;
        // the page's script can only reach it because JavaScript is enabled just above.
        super.addJavascriptInterface(new JsBridge(), BRIDGE_NAME);
    }

    public void addJavascriptObject(Object object, String namespace) {
        // A second object under the same namespace replaces the first.
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    protected Map<String, Object> getJavascriptObjects() {
        return javascriptObjects;
    }

    /** Calls the page's handler method with args: {@code _dsbridgeNative({method, args})}. */
    public void callHandler(String method, Object[] args) {
        try {
            JSONObject msg = new JSONObject();
            msg.put("method", method);
            JSONArray array = new JSONArray();
            if (args != null) {
                for (Object a : args) array.put(JSONObject.wrap(a));
            }
            msg.put("args", array);
            // Guarded so a page without _dsbridgeNative ignores the call; method "m" with args {1,
            // "a"} gives _dsbridgeNative({"method":"m","args":[1,"a"]}).
            evaluate("window._dsbridgeNative&&window._dsbridgeNative(" + msg + ")");
        } catch (JSONException e) {
            Log.e(TAG, "callHandler " + method, e);
        }
    }

    private void evaluate(final String script) {
        // evaluateJavascript must run on the main thread, so calls from the bridge thread or a
        // worker are posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    private static Method find(Object object, String name, Class<?>... types) {
        try {
            Method m = object.getClass().getMethod(name, types);
            // Only public methods whose parameters are declared exactly as the given types match,
            // and only if they carry @JavascriptInterface.
            return m.isAnnotationPresent(JavascriptInterface.class) ? m : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The object the page's script sees as {@code _dsbridge}. */
    public class JsBridge {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                int dot = methodName.lastIndexOf('.');
                String namespace = dot < 0 ? "" : methodName.substring(0, dot);
                // For example "ui.dialog.show" gives namespace "ui.dialog" and name "show"; "show"
                // gives namespace "" and name "show".
                String name = methodName.substring(dot + 1);
                JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
                Object data = args.isNull("data") ? null : args.get("data");
                // A missing or JSON-null _dscbstub gives a handler whose answers are dropped.
                Completion handler = new Completion(args.isNull("_dscbstub") ? null : args.getString("_dscbstub"));
                Object object = javascriptObjects.get(namespace);
                Method async = object == null ? null : find(object, name, Object.class, CompletionHandler.class);
                // The plain lookup runs only when no async method exists, so an object having both
                // is called asynchronously.
                Method sync = object == null || async != null ? null : find(object, name, Object.class);
                if (async != null) {
                    // The answer arrives later through the handler, so this reply carries code 0
                    // and no data.
                    async.invoke(object, data, handler);
                } else if (sync != null) {
                    Object value = sync.invoke(object, data);
                    // A plain method's value is both sent to a named callback and returned in
                    // data; a null value leaves data out.
                    handler.complete(value);
                    if (value != null) ret.put("data", JSONObject.wrap(value));
                } else {
                    ret.put("data", "no method " + methodName);
                    return ret.toString();
                }
                ret.put("code", 0);
            } catch (InvocationTargetException e) {
                // The called method's own exception is logged and its text reported, with code
                // still -1.
                Log.e(TAG, "call " + methodName, e.getCause());
                putQuietly(ret, String.valueOf(e.getCause()));
            } catch (Exception e) {
                Log.e(TAG, "call " + methodName, e);
                putQuietly(ret, String.valueOf(e));
            }
            return ret.toString();
        }

        private void putQuietly(JSONObject ret, String msg) {
            try {
                ret.put("data", msg);
            } catch (JSONException ignored) {
                // only a non-finite number fails here
            }
        }
    }

    private class Completion implements CompletionHandler<Object> {
        private final String callback;

        Completion(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            // Finishing answers delete the page's callback after running it; progress answers keep
            // it for later calls.
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean done) {
            if (callback == null) return;
            try {
                JSONObject answer = new JSONObject();
                answer.put("data", JSONObject.wrap(value));
                // The value is wrapped in an object so JSON escapes it; callback cb with value 5
                // gives try{cb({"data":5}.data);}finally{delete window.cb}.
                evaluate("try{" + callback + "(" + answer + ".data);}finally{"
                        + (done ? "delete window." + callback : "") + "}");
            } catch (JSONException e) {
                Log.e(TAG, "answer to " + callback, e);
            }
        }
    }
}
