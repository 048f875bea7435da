/*
 * Hosts StudioFragment in a bare AppCompatActivity after seeding the backend with patients,
 * orders, packs, schedules and adverts, then reads what the tab draws. The data panel's figures
 * are read through cell(), which lays out the tree and returns a cell's texts. The last test logs
 * in a user of type 2 and checks scan handling: the host starts QRCodeScanActivity, and a result
 * that is not JSON goes on to QrCodeContentShowActivity. Each test commits the fragment with
 * commitNow, so its views exist before the first wait.
 */
package com.evvivio.mumian.module.main.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.evvivio.mumian.module.main.qrcode.QRCodeScanActivity;
import com.evvivio.mumian.module.main.qrcode.QrCodeContentShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.OrderEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;

/**
 * The studio tab: the data panel from the studio's orders and patients, its health packs and services,
 * today's schedule, the banner and the platform's recommendations.
 */
@RunWith(RobolectricTestRunner.class)
public class StudioFragmentTest {

    @Test
    public void studioTabShowsItsFiguresHealthPacksAndServices() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        StudioEndpoints.addPatient(studioId, "王芳");
        StudioEndpoints.addPatient(studioId, "李雷");
        // One order of 2 packs at 12050 each comes to 24100, shown as 241.00, so amounts are in
        // hundredths of a yuan.
        OrderEndpoints.placeOrder(studioId, "王芳", "护眼套餐", 2, 12050, "王芳", "13800000000", "北京市朝阳区");
        StudioEndpoints.addPack(studioId, true, "护眼套餐", 12050, 1);
        StudioEndpoints.addPack(studioId, false, "复诊服务", 9900, 2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so root already holds its views.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StudioFragment()).commitNow();
        View root = host.getWindow().getDecorView();

        // all of it today: one deal of 241.00 yuan, two patients
        assertTrue(ChatTests.until(() -> Arrays.asList("总成交额", "+241", "241.00").equals(cell(root, R.id.sdv_trans_total))));
        // Read once, without waiting, after the total has shown.
        assertEquals(Arrays.asList("总成交数", "+1", "1"), cell(root, R.id.sdv_trans_number));
        assertEquals(Arrays.asList("总患者数", "+2", "2"), cell(root, R.id.sdv_patient_total));

        // 销量：2 is the order's quantity of 2, counted as the pack's sales.
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "护眼套餐") && ChatTests.shows(root, "销量：2")));
        assertTrue(ChatTests.until(() -> root.findViewById(R.id.layout_my_servicepack).isShown()));
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.rlv_servicepack)).getAdapter().getItemCount());
    }

    @Test
    public void studioTabShowsTodaysScheduleBannerAndRecommendations() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        java.util.Date now = new java.util.Date();
        StudioEndpoints.addSchedule(studioId, 0, "给王芳回电话", now);
        // 24 * 3600 * 1000L is one day, 86,400,000 ms, so this entry falls on tomorrow and must
        // stay hidden.
        StudioEndpoints.addSchedule(studioId, 0, "明天的复诊", new java.util.Date(now.getTime() + 24 * 3600 * 1000L));
        StudioEndpoints.addAdvertisement("1", null, "2", null, "https://example.com/talk", "健康讲座"); // the doctors' banner
        // A recommended service is seeded so the recommendation section has data to show.
        StudioEndpoints.recommendService(null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StudioFragment()).commitNow();
        View root = host.getWindow().getDecorView();

        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "给王芳回电话")));
        // The entry's time is printed to the minute, so formatting now the same way must match it.
        assertTrue(ChatTests.shows(root, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(now)));
        // Neither tomorrow's entry nor the empty-list hint may show.
        assertFalse(ChatTests.shows(root, "明天的复诊") || ChatTests.shows(root, "暂无待办日程，点击添加"));
        assertTrue(ChatTests.until(() -> root.findViewById(R.id.layout_banner).isShown()));
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "平台代理推荐")));
    }

    @Test
    public void assistantWithAStudioScansFromTheStudioTab() {
        // Type 2 is set on the backend user before logging in, so the session carries it.
        StartEndpoints.addDoctor("13933335555", "孙助理", "孙助理工作室").type = 2;
        TestLogin.login("13933335555");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StudioFragment()).commitNow();
        View root = host.getWindow().getDecorView();
        // The studio's name on screen shows the tab has loaded before the scan icon is tapped.
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "孙助理工作室")));
        ChatTests.tap(root, R.id.iv_scan_small);
        Intent scan = shadowOf(host).getNextStartedActivity();
        assertEquals(QRCodeScanActivity.class.getName(), scan.getComponent().getClassName());
        // a scanned text in braces that is no JSON is shown as it is
        shadowOf(host).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qrCode", "{abc}"));
        // The host's next started activity is the content screen, carrying the raw text as
        // content.
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertEquals(QrCodeContentShowActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("{abc}", shown.getStringExtra("content"));
    }

    /** The texts a data panel cell shows: title, change, figure. */
    private static java.util.List<String> cell(View root, int id) {
        // ChatTests.layout runs on the root before the cell is looked up by id.
        ChatTests.layout(root);
        View cell = root.findViewById(id);
        // A missing cell gives null, so a waiting comparison simply stays false.
        return cell == null ? null : ChatTests.texts(cell);
    }
}
