package com.evvivio.mumian.module.main.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.OrderEndpoints;
import backend.StudioEndpoints;

/** The studio tab: the data panel from the studio's orders and patients, its health packs and services, and its menu entries. */
@RunWith(RobolectricTestRunner.class)
public class StudioFragmentTest {

    @Test
    public void studioTabShowsItsFiguresHealthPacksAndServices() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        StudioEndpoints.addPatient(studioId, "王芳");
        StudioEndpoints.addPatient(studioId, "李雷");
        OrderEndpoints.placeOrder(studioId, "王芳", "护眼套餐", 2, 12050, "王芳", "13800000000", "北京市朝阳区");
        StudioEndpoints.addPack(studioId, true, "护眼套餐", 12050, 1);
        StudioEndpoints.addPack(studioId, false, "复诊服务", 9900, 2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StudioFragment()).commitNow();
        View root = host.getWindow().getDecorView();

        // all of it today: one deal of 241.00 yuan, two patients
        assertTrue(ChatTests.until(() -> Arrays.asList("总成交额", "+241", "241.00").equals(cell(root, R.id.sdv_trans_total))));
        assertEquals(Arrays.asList("总成交数", "+1", "1"), cell(root, R.id.sdv_trans_number));
        assertEquals(Arrays.asList("总患者数", "+2", "2"), cell(root, R.id.sdv_patient_total));

        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "护眼套餐") && ChatTests.shows(root, "销量：2")));
        assertTrue(ChatTests.until(() -> root.findViewById(R.id.layout_my_servicepack).isShown()));
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.rlv_servicepack)).getAdapter().getItemCount());
    }

    /** The texts a data panel cell shows: title, change, figure. */
    private static java.util.List<String> cell(View root, int id) {
        ChatTests.layout(root);
        View cell = root.findViewById(id);
        return cell == null ? null : ChatTests.texts(cell);
    }


    @Test
    public void menuEntriesOpenTheirScreensAndPages() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        ChatTests.tap(root, R.id.tab_studio);
        View menu = ChatTests.find(root, StudioMenuView.class, null);
        assertTrue(ChatTests.until(() -> ChatTests.shows(menu, "患者管理")));

        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("患者管理", PatientManagementActivity.class);
        screens.put("订单管理", OrderManagementActivity.class);
        for (Map.Entry<String, Class<?>> entry : screens.entrySet()) {
            ChatTests.tap(menu, entry.getKey());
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
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(entry.getKey(), CtrlGoBackActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(entry.getKey(), ((H5NavigatorParams.Config) page.getSerializableExtra("config")).getTitle());
            View web = webView(Robolectric.buildActivity(CtrlGoBackActivity.class, page).setup().get().getWindow().getDecorView());
            String loaded = shadowOf((BridgeWebView) web).getLastLoadedUrl();
            assertTrue(entry.getKey() + ": " + loaded, loaded.endsWith(entry.getValue()));
        }
    }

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
