/*
 * Drives the message-assistant screen under Robolectric against the in-process backend. Each test
 * first logs in a doctor and seeds the backend through the endpoint helpers: a pushed notice,
 * studio join requests, or platform task orders. It then opens the assistant with `open()` and
 * waits for the cards to appear. It taps card buttons found by `button()` and waits for the refuse
 * slot of each card to read 已处理. The backend state is checked directly afterwards. A second
 * `open()` then shows that the handled state comes back from the server and not from the first
 * screen.
 */
package com.evvivio.mumian.module.main.message.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.AccountEndpoints;
import backend.BackendServer;
import backend.ChatEndpoints;
import backend.OrderEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.module.main.message.ChatTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;

/** The message assistant opened from its row in the message list, as a logged-in doctor. */
@RunWith(RobolectricTestRunner.class)
public class MsgPushActivity2Test {

    @Test
    public void showsThePushedMessages() {
        String me = TestLogin.loginDoctor().getUserId();
        // Pushes a NOTICE from XIAOMIAN to the logged-in doctor in the current studio before the
        // screen exists, so the text has to arrive through the history the screen loads.
        ChatEndpoints.push(me, "XIAOMIAN", MuMianApplication.getStudio().getId(),
                "{\"type\":\"NOTICE\",\"text\":\"张三的随访计划今天到期\"}");
        View root = open();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "张三的随访计划今天到期")));
    }

    @Test
    public void joinRequestsAgreedOrDeclinedAreHandled() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String name = MuMianApplication.getStudio().getName();
        // Two more doctors, each with a studio of their own, stand as the applicants; only their
        // ids are kept.
        String agreed = StartEndpoints.addDoctor("13500000001", "钱助理", "钱氏工作室").id;
        String declined = StartEndpoints.addDoctor("13500000002", "孙助理", "孙氏工作室").id;
        StudioEndpoints.applyJoin(studioId, agreed);
        StudioEndpoints.applyJoin(studioId, declined);
        View root = open();
        // The request applied last is awaited, so both cards should be listed before any button is
        // looked up.
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "孙助理申请加入" + name)));
        TestWait.click(button(root, "钱助理申请加入" + name, "同意"));
        TestWait.click(button(root, "孙助理申请加入" + name, "暂不考虑"));
        // Whichever button was tapped, the handled card shows 已处理 in its refuse slot, so both
        // cards are read through `button(..., null)`.
        assertTrue(ChatTests.until(() -> "已处理".equals(button(root, "孙助理申请加入" + name, null).getText().toString())));
        assertTrue(ChatTests.until(() -> "已处理".equals(button(root, "钱助理申请加入" + name, null).getText().toString())));

        // Reads the studio's members straight from the backend's account area, not through the
        // app.
        Set<String> members = BackendServer.get().area("account", AccountEndpoints.Accounts.class).studio(studioId).members;
        assertTrue(members.contains(agreed));
        assertFalse(members.contains(declined));
        View again = open(); // the server keeps both handled
        assertTrue(ChatTests.until(() -> ChatTests.shows(again, "孙助理申请加入" + name)));
        // After reloading, no card may still offer 同意, which covers both handled requests at once.
        assertFalse(ChatTests.shows(again, "同意"));
    }

    @Test
    @Config(qualifiers = "h2000dp") // both task cards on the screen
    public void platformTasksAcceptedOrRejectedAreHandled() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "周患者");
        String accepted = OrderEndpoints.placePlatformServiceOrder(studioId, patient, "上门护理", 29900,
                "市第一医院", "护理部", "刘医生", "2030-01-02 09:00:00", "10:00", true);
        String rejected = OrderEndpoints.placePlatformServiceOrder(studioId, patient, "康复理疗", 19900,
                "市第一医院", "康复医学科", "刘医生", "2030-01-03 10:00:00", "11:00", true);
        OrderEndpoints.offerTask(accepted);
        OrderEndpoints.offerTask(rejected);
        View root = open();
        // The order offered last is awaited so that both task cards are on screen before tapping.
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "平台为您指定了服务任务：康复理疗")));
        TestWait.click(button(root, "平台为您指定了服务任务：上门护理", "接受"));
        TestWait.click(button(root, "平台为您指定了服务任务：康复理疗", "拒绝"));
        // Refusing a task asks for confirmation in a HintDialog, so the test waits until that
        // dialog is the latest one and is showing.
        TestWait.until(() -> ShadowDialog.getLatestDialog() instanceof HintDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick(); // confirms the refusal
        assertTrue(ChatTests.until(() -> "已处理".equals(button(root, "平台为您指定了服务任务：康复理疗", null).getText().toString())));
        assertTrue(ChatTests.until(() -> "已处理".equals(button(root, "平台为您指定了服务任务：上门护理", null).getText().toString())));

        // The backend is expected to store taskStatus 1 for the accepted task and 2 for the
        // refused one.
        assertEquals(1, OrderEndpoints.order(accepted).get("taskStatus"));
        assertEquals(2, OrderEndpoints.order(rejected).get("taskStatus"));
        View again = open(); // the server keeps both handled
        assertTrue(ChatTests.until(() -> ChatTests.shows(again, "平台为您指定了服务任务：康复理疗")));
        assertFalse(ChatTests.shows(again, "接受"));
    }

    /**
     * Opens the assistant as the message list does, with chatId XIAOMIAN; `setup()` runs the
     * activity through create, start and resume, and the decor view gives the whole window to
     * search.
     */
    private static View open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgPushActivity2.class);
        intent.putExtra("chatId", "XIAOMIAN");
        return Robolectric.buildActivity(MsgPushActivity2.class, intent).setup().get().getWindow().getDecorView();
    }

    /** The button of the card with that text: the one showing label, or its refuse button when label is null. */
    private static TextView button(View root, String card, String label) {
        // The card's text view sits directly in the card item, so its parent is the item that
        // holds the card's buttons.
        View item = (View) ChatTests.find(root, TextView.class, card).getParent();
        // A null label returns `tv_refuse`, which is the view the tests read for 已处理 once a card
        // is handled.
        return label == null ? item.findViewById(R.id.tv_refuse) : ChatTests.find(item, TextView.class, label);
    }

    @Test
    public void noticeCardShowsOnlyItsOwnButton() {
        String me = TestLogin.loginDoctor().getUserId();
        ChatEndpoints.push(me, "XIAOMIAN", MuMianApplication.getStudio().getId(),
                "{\"type\":\"REAL_NAME_AUTH_FAIL\",\"text\":\"实名认证未通过\"}");
        // Opens the screen the same way `open()` does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgPushActivity2.class);
        intent.putExtra("chatId", "XIAOMIAN");
        View root = Robolectric.buildActivity(MsgPushActivity2.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "重新认证")));
        // Shown texts are put in the failure message; a REAL_NAME_AUTH_FAIL card must offer 重新认证
        // and no 拒绝.
        assertFalse(ChatTests.texts(root).toString(), ChatTests.shows(root, "拒绝"));
    }
}
