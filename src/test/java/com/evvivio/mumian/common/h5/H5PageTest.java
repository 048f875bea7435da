package com.evvivio.mumian.common.h5;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.web.CtrlGoBackActivity;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.obvetor.bridge.widget.BridgeWebView;
import com.obvetor.dsbridge.DWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** An H5 page opened as the app opens it gets the logged-in user through the LocalInfo bridge API. */
@RunWith(RobolectricTestRunner.class)
public class H5PageTest {

    @Test
    public void pageReadsLoggedInUserThroughBridge() {
        UserBean doctor = TestLogin.loginDoctor();
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("钱包说明");
        config.setUrlString(UrlUtils.paymentWallet());
        // what UrlUtils.navigation asks ARouter for ("/com/askReturnPage" with the config)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CtrlGoBackActivity.class).putExtra("config", config);

        CtrlGoBackActivity page = Robolectric.buildActivity(CtrlGoBackActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(webView(page.getWindow().getDecorView()));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().endsWith(UrlUtils.paymentWallet()));
        DWebView.JsBridge bridge = (DWebView.JsBridge) web.getJavascriptInterface(DWebView.BRIDGE_NAME);
        bridge.call("LocalInfo.getUserInfo", "{\"_dscbstub\":\"cb1\"}");
        String js = web.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("try{cb1(") && js.contains(doctor.getToken()) && js.contains(doctor.getUserId()));
    }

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
