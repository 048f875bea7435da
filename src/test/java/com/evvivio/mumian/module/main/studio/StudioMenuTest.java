/*
 * Opens MainActivity, switches to the studio tab and taps each StudioMenuView entry by its label.
 * Native entries are checked by the class of the activity that MainActivity starts. H5 entries are
 * started on the application and must resolve to CtrlGoBackActivity, with a config titled as the
 * label. That activity is then built so the last URL its BridgeWebView loaded can be compared with
 * the one UrlUtils builds; webView() finds that view in the decor tree.
 */
package com.evvivio.mumian.module.main.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.evvivio.mumian.module.main.ordermanagement.OrderManagementActivity;
import com.evvivio.mumian.module.main.patientmanagement.PatientManagementActivity;
import com.evvivio.mumian.module.main.studio.studioview.StudioMenuView;
import com.evvivio.mumian.module.web.CtrlGoBackActivity;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.obvetor.bridge.widget.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The studio tab's menu: each entry opens its screen or its H5 page (a class of its own: ARouter,
 * which opens the pages, keeps the first Application of a JVM).
 */
@RunWith(RobolectricTestRunner.class)
public class StudioMenuTest {

    @Test
    public void menuEntriesOpenTheirScreensAndPages() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        ChatTests.tap(root, R.id.tab_studio);
        View menu = ChatTests.find(root, StudioMenuView.class, null);
        assertTrue(ChatTests.until(() -> ChatTests.shows(menu, "患者管理")));

        // LinkedHashMap keeps insertion order, so entries are tapped in a fixed order and each
        // failure message names the label.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("患者管理", PatientManagementActivity.class);
        screens.put("订单管理", OrderManagementActivity.class);
        for (Map.Entry<String, Class<?>> entry : screens.entrySet()) {
            ChatTests.tap(menu, entry.getKey());
            // getNextStartedActivity also consumes the intent, so each tap is checked on its own.
            assertEquals(entry.getKey(), entry.getValue().getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        Map<String, String> pages = new LinkedHashMap<>();
        pages.put("日程提醒", UrlUtils.schedule(null, false));
        pages.put("随访计划", UrlUtils.followupPlanList());
        pages.put("出诊安排", UrlUtils.offline(studioId));
        pages.put("工作室成员", UrlUtils.studioMember());
        pages.put("视频咨询", UrlUtils.videoChatSet());
        pages.put("语音咨询", UrlUtils.audioChatSet());
        for (Map.Entry<String, String> entry : pages.entrySet()) {
            ChatTests.tap(menu, entry.getKey());
            // Pages are started through the application rather than the activity, so the shadow
            // application is asked for them.
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            org.junit.Assert.assertNotNull(entry.getKey(), page);
            assertEquals(entry.getKey(), CtrlGoBackActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(entry.getKey(), ((H5NavigatorParams.Config) page.getSerializableExtra("config")).getTitle());
            View web = webView(Robolectric.buildActivity(CtrlGoBackActivity.class, page).setup().get().getWindow().getDecorView());
            String loaded = shadowOf((BridgeWebView) web).getLastLoadedUrl();
            // Only the end of the loaded URL must match the UrlUtils value, so any prefix in front
            // of it is allowed.
            assertTrue(entry.getKey() + ": " + loaded, loaded.endsWith(entry.getValue()));
        }
    }

    /**
     * Depth-first search returning the first BridgeWebView, or null when the tree has none.
     */
    private static View webView(View view) {
        if (view instanceof BridgeWebView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
