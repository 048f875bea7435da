/*
 * Robolectric tests that drive the H5 container screen, CtrlGoBackActivity, from outside the page.
 * Each test builds the activity, finds its BridgeWebView with webView, and calls named bridge
 * methods through the JavaScript interface that the shadow web view recorded. Answers are read
 * back as the last JavaScript the web view evaluated, which must start with the callback name sent
 * in "_dscbstub". Screens the bridge starts are taken from the shadow activity's started-intent
 * queue and built as real activities, so a picker's result can be fed back with receiveResult. The
 * asset test follows MainActivity's tabs instead and opens each loaded file URL from the app's
 * assets.
 */
package com.evvivio.mumian.common.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.evvivio.mumian.module.main.ordermanagement.platformservice.PlatformServiceOrderListActivity;
import com.evvivio.mumian.module.main.patientmanagement.PatientUserActivity;
import com.evvivio.mumian.module.web.CtrlGoBackActivity;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.obvetor.bridge.widget.BridgeWebView;
import com.obvetor.dsbridge.DWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import androidx.recyclerview.widget.RecyclerView;
import backend.StudioEndpoints;

import java.io.IOException;

/**
 * An H5 page opened as the app opens it gets the logged-in user through the LocalInfo bridge API;
 * the pages the app opens are shipped in its assets.
 */
@RunWith(RobolectricTestRunner.class)
public class H5PageTest {

    @Test
    public void pageReadsLoggedInUserThroughBridge() {
        // A doctor is logged in first, so the answer has a user whose token and id can be checked.
        UserBean doctor = TestLogin.loginDoctor();
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("钱包说明");
        // The loaded URL is later only required to end with this value, so any prefix the page
        // adds to it still passes.
        config.setUrlString(UrlUtils.paymentWallet());
        // what UrlUtils.navigation asks ARouter for ("/com/askReturnPage" with the config)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CtrlGoBackActivity.class).putExtra("config", config);

        // setup runs create, start and resume, so the web view has loaded the config's URL before
        // its shadow is read.
        CtrlGoBackActivity page = Robolectric.buildActivity(CtrlGoBackActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(webView(page.getWindow().getDecorView()));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().endsWith(UrlUtils.paymentWallet()));
        // Page JavaScript does not run here, so the bridge object is taken from the shadow and
        // called directly in the page's place.
        DWebView.JsBridge bridge = (DWebView.JsBridge) web.getJavascriptInterface(DWebView.BRIDGE_NAME);
        // The "_dscbstub" value names the callback, and the answer is expected as evaluated
        // JavaScript that calls cb1.
        bridge.call("LocalInfo.getUserInfo", "{\"_dscbstub\":\"cb1\"}");
        String js = web.getLastEvaluatedJavascript();
        // Token and user id are matched as substrings of the script, not as parsed JSON fields.
        assertTrue(js, js.startsWith("try{cb1(") && js.contains(doctor.getToken()) && js.contains(doctor.getUserId()));
    }

    @Test
    public void pageOpensTheAppsScreensAndGetsThePickedPatient() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        // Adds one patient to the doctor's studio, so the picker list is expected to end up with
        // exactly one row.
        String patient = StudioEndpoints.addPatient(studioId, "王芳");
        // No intent and no config here, because only the bridge is used, not a loaded page.
        CtrlGoBackActivity page = Robolectric.buildActivity(CtrlGoBackActivity.class).setup().get();
        ShadowWebView web = shadowOf(webView(page.getWindow().getDecorView()));
        DWebView.JsBridge bridge = (DWebView.JsBridge) web.getJavascriptInterface(DWebView.BRIDGE_NAME);

        // The extra is itself a JSON string, hence the doubly escaped quotes; requestCode 7 should
        // make this a start-for-result, which is checked below.
        bridge.call("Navigator.navigate", "{\"data\":{\"route\":\"/com/selectPatient\",\"extra\":\"{\\\"isMultiple\\\":false}\",\"requestCode\":7},\"_dscbstub\":\"cb1\"}");
        // ARouter hands the screen on from its own thread
        TestWait.until(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        // get, unlike peek, removes the intent from the queue, so the later peek for the order
        // screen sees only the next start.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(7, pick.requestCode);
        // The picker is built from the exact intent the page sent, so it gets whatever extras the
        // route produced.
        PatientUserActivity picker = Robolectric.buildActivity(PatientUserActivity.class, pick.intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rlv_list);
        // The list fills from the backend asynchronously, and clicking before a row exists would
        // find no child at index 0.
        TestWait.until(() -> rows.getChildCount() == 1);
        TestWait.click(rows.getChildAt(0));
        ChatTests.tap(picker.getWindow().getDecorView(), "确定");
        // Hands the picker's result code and data back to the page as a return would, and the page
        // is then expected to answer the pending cb1.
        shadowOf(page).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        String js = web.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("try{cb1(") && js.contains("list") && js.contains(patient) && js.contains("王芳"));

        // Without a requestCode or a callback stub, a plain start is expected here rather than a
        // start-for-result.
        bridge.call("Navigator.navigate", "{\"data\":{\"route\":\"/com/platformOrder\"}}");
        TestWait.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        Activity orders = Robolectric.buildActivity(PlatformServiceOrderListActivity.class, next).setup().get();
        assertTrue(TestWait.shows(orders.getWindow().getDecorView(), "平台服务订单"));
    }

    @Test
    public void pagesOpenedFromTheTabsAreShipped() throws IOException {
        TestLogin.loginDoctor();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each tab click followed by an entry click should open one H5 page, and assertShipped
        // takes that intent off the queue before the next pair.
        TestWait.click(main.findViewById(R.id.tab_studio));
        TestWait.click(main.findViewById(R.id.tv_studiotask_all));
        assertShipped(main);
        TestWait.click(main.findViewById(R.id.tab_me));
        TestWait.click(main.findViewById(R.id.btn_me_edit));
        assertShipped(main);
    }

    /** Opens the page main started and reads the asset file its web view loaded. */
    private static void assertShipped(MainActivity main) throws IOException {
        // ARouter hands the page on from its own thread
        TestWait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        CtrlGoBackActivity page = Robolectric.buildActivity(CtrlGoBackActivity.class, next).setup().get();
        // Read from the real web view after setup, when loading of the page's URL has begun.
        String url = webView(page.getWindow().getDecorView()).getUrl();
        assertTrue(url, url.startsWith("file:///android_asset/"));
        // Strips the asset prefix and any "#" fragment to get the asset path; open throws
        // IOException for a missing file, which fails the test.
        assertNotNull(url, page.getAssets().open(url.substring("file:///android_asset/".length()).split("#")[0]));
    }

    /**
     * Depth-first search of the view tree that returns the first BridgeWebView in child order, or
     * null when the tree holds none.
     */
    private static BridgeWebView webView(View view) {
        if (view instanceof BridgeWebView) return (BridgeWebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BridgeWebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
