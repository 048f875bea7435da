/*
 * Starts CtrlGoBackActivity with an H5 navigator config and calls the bridge's JavaScript
 * interface directly from Java. Two API classes are registered under namespaces before the
 * activity starts, and the loaded URL is the basic URL joined with the config's path. Each call
 * names namespace.method and passes JSON. The call returns a JSON result directly, and a call
 * carrying _dscbstub also gets its answer pushed back through evaluated JavaScript. A call to an
 * unknown method is expected to return code -1.
 */
package com.obvetor.bridge.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvivio.mumian.common.h5.HeaderApi;
import com.evvivio.mumian.common.h5.StorageApi;
import com.evvivio.mumian.module.web.CtrlGoBackActivity;
import com.obvetor.bridge.CodeBridge;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.obvetor.bridge.widget.BridgeWebView;
import com.obvetor.dsbridge.DWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** An H5 page in the app's web screen calls the registered APIs through the bridge and gets answers. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void pageCallsRegisteredApisAndGetsTheirAnswers() {
        // Registrations and the basic URL are set through static CodeBridge calls before the
        // activity is built, so the web view it creates can see them.
        CodeBridge.putApi("Header", HeaderApi.class);
        CodeBridge.putApi("Storage", StorageApi.class);
        CodeBridge.setBasicUrl("file:///pack/index.html#");
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("Start");
        config.setUrlString("/page");
        // The config travels as an intent extra under the key config.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CtrlGoBackActivity.class).putExtra("config", config);
        CtrlGoBackActivity activity = Robolectric.buildActivity(CtrlGoBackActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // find walks the window depth-first, and the first BridgeWebView it meets is the one
        // inspected.
        ShadowWebView web = shadowOf(find(root, BridgeWebView.class).get(0));
        assertEquals("file:///pack/index.html#/page", web.getLastLoadedUrl());

        // Fetches the object the web view exposes to page script under BRIDGE_NAME; its call
        // method is the entry point page script uses.
        DWebView.JsBridge page = (DWebView.JsBridge) web.getJavascriptInterface(DWebView.BRIDGE_NAME);
        // This call has no _dscbstub, so no callback script is expected; it only stores the value
        // read back next.
        page.call("Storage.save", "{\"data\":{\"key\":\"k\",\"value\":\"v1\"}}");
        assertEquals("{\"code\":0,\"data\":\"v1\"}", page.call("Storage.get", "{\"data\":{\"key\":\"k\"},\"_dscbstub\":\"cb1\"}"));
        // The pushed script calls the function named by the stub with the data field of the
        // result, inside a try block; the message shows the script on failure.
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().startsWith("try{cb1({\"data\":\"v1\"}.data);"));

        page.call("Header.setTitle", "{\"data\":{\"title\":\"Renamed\"},\"_dscbstub\":\"cb2\"}");
        assertTrue(web.getLastEvaluatedJavascript().startsWith("try{cb2("));
        shadowOf(Looper.getMainLooper()).idle(); // the title is set on the main thread
        boolean shown = false;
        // The check passes if any TextView in the window shows the new title, so it does not
        // depend on which header view holds it.
        for (TextView tv : find(root, TextView.class)) shown |= "Renamed".contentEquals(tv.getText());
        assertTrue(shown);

        // An unknown method in a registered namespace answers with code -1 rather than throwing.
        assertTrue(page.call("Storage.missing", "{}").startsWith("{\"code\":-1"));
    }

    /**
     * Depth-first search collecting view itself and every descendant that is an instance of type,
     * in tree order.
     */
    private static <T> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }
}
