/*
 * Each test opens a share screen with a "message" extra holding a JSON card, picks recipients, and
 * checks that the V2TIMCloud history of the chosen chat holds exactly that card as a custom
 * element. ShareContactActivity lists the studio's patients in an expandable list and sends to
 * each patient's chat group after a confirm dialog. ShareMemberActivity sends one-to-one to a
 * studio member, and ShareTeamActivity forwards a multi-selected team chat record to another team.
 * One test checks that a doctor in no studio keeps the member screen open with no uncaught
 * exception. Recipients are added through the backend endpoints before the screen is built.
 */
package com.evvivio.mumian.module.main.share;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.StudioGroupData;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.evvivio.mumian.module.main.message.chat.team.TeamChatActivity2;
import com.evvivio.mumian.common.widget.dialog.TeamShareHintDialog;
import com.tencent.imsdk.v2.V2TIMCloud;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.AccountEndpoints;
import backend.BackendServer;
import backend.ChatEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;

/** Share to contacts, studio members and teams: the chosen chats receive the shared card through IM. */
@RunWith(RobolectricTestRunner.class)
public class ShareContactTest {

    @Test
    public void sharedCardReachesChosenPatients() {
        String studioId = TestLogin.loginDoctor().getStudio().getId();
        // The patient is the studio's only one, so the list should show one group with one child.
        String patient = StudioEndpoints.addPatient(studioId, "郑爽");
        String card = "{\"type\":\"article\",\"title\":\"术后护理\"}";
        ShareContactActivity activity = Robolectric.buildActivity(ShareContactActivity.class,
                new Intent().putExtra("message", card)).setup().get();
        ExpandableListAdapter list = ((ExpandableListView) activity.findViewById(R.id.elv_group)).getExpandableListAdapter();
        TestWait.until(() -> list.getGroupCount() == 1 && list.getChildrenCount(0) == 1);
        assertEquals("郑爽", ((StudioGroupData.UsersBean) list.getChild(0, 0)).getName());

        // Clicks go through the activity's own onClick, tv_all and then btn_ok; the latest dialog
        // afterwards is the confirmation.
        activity.onClick(activity.findViewById(R.id.tv_all));
        activity.onClick(activity.findViewById(R.id.btn_ok));
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestWait.click(confirm.findViewById(R.id.btn_positive));
        // The patient's chat is the group the studio endpoints hold for this studio and patient;
        // the card must land in its history.
        String chat = StudioEndpoints.chatGroup(studioId, patient);
        ShareBaseActivity sender = activity;
        // Each attempted chat ends up in successList or failList, so a total of 1 means the single
        // send finished either way.
        TestWait.until(() -> sender.successList.size() + sender.failList.size() == 1);
        assertEquals(1, V2TIMCloud.groupHistory(chat).size());
        // The custom element's bytes decode back to the card string, so the card is sent
        // unchanged.
        assertEquals(card, new String(V2TIMCloud.groupHistory(chat).get(0).getCustomElem().getData()));
        // After sending, the TeamShareHintDialog summary becomes the latest dialog.
        TestWait.until(() -> ShadowDialog.getLatestDialog() instanceof TeamShareHintDialog);
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.layout_fail).isShown()); // nothing failed
    }

    @Test
    public void sharedCardReachesChosenStudioMember() {
        UserBean doctor = TestLogin.loginDoctor();
        String colleague = StartEndpoints.addDoctor("13700000003", "王助理", "王助理工作室").id;
        // The colleague is added to the doctor's studio members in the backend's account area, so
        // the member list shows him.
        BackendServer.get().area("account", AccountEndpoints.Accounts.class).studio(doctor.getStudio().getId()).members.add(colleague);
        String card = "{\"type\":\"FOLLOWUP_PLAN\",\"title\":\"术后随访\"}";
        ShareMemberActivity activity = Robolectric.buildActivity(ShareMemberActivity.class,
                new Intent().putExtra("message", card)).setup().get();
        View root = activity.getWindow().getDecorView();
        TestWait.until(() -> ChatTests.shows(root, "王助理"));
        ChatTests.tap(root, "王助理");
        ChatTests.tap(root, R.id.btn_ok);
        // A member share is a one-to-one message, so the history is looked up by sender and
        // receiver ids.
        TestWait.until(() -> V2TIMCloud.c2cHistory(doctor.getUserId(), colleague).size() == 1);
        assertEquals(card, new String(V2TIMCloud.c2cHistory(doctor.getUserId(), colleague).get(0).getCustomElem().getData()));
        // The result dialog names the receiver after the shared-to prefix.
        TestWait.until(() -> ShadowDialog.getLatestDialog() != null && ChatTests.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已分享至：王助理"));
    }

    @Test
    public void memberShareWithoutAStudioStaysUp() {
        AccountEndpoints.User doctor = StartEndpoints.addDoctor("13700000005", "赵医生", "赵医生工作室");
        // His id is removed from the members of the studio created with him, before he logs in.
        BackendServer.get().area("account", AccountEndpoints.Accounts.class).studio(doctor.studioId).members.remove(doctor.id);
        TestLogin.login("13700000005"); // a doctor in no studio
        List<Throwable> thrown = new ArrayList<>();
        // A handler on the test thread collects uncaught exceptions, so a crash while his contacts
        // are refused is recorded for the assert.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        ShareMemberActivity activity = Robolectric.buildActivity(ShareMemberActivity.class,
                new Intent().putExtra("message", "{\"type\":\"FOLLOWUP_PLAN\",\"title\":\"术后随访\"}")).setup().get();
        long end = System.currentTimeMillis() + 2000;
        // The condition turns true only after two seconds, so the wait spans that whole window.
        ChatTests.until(() -> System.currentTimeMillis() > end); // meanwhile the backend refuses his contacts
        // The handler is cleared before the asserts so later code on this thread gets default
        // handling again.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertFalse(activity.isFinishing());
        // Comparing the list's string with "[]" puts any caught exception into the failure
        // message.
        assertEquals("[]", thrown.toString());
    }

    @Test
    public void teamChatRecordForwardReachesChosenTeam() {
        String me = TestLogin.loginDoctor().getUserId();
        String other = StartEndpoints.addDoctor("13700000004", "李医生", "李医生工作室").id;
        String team = ChatEndpoints.team("心内科团队", me, other);
        // Both teams have the same members: the record is taken from the first and forwarded to
        // the second.
        String otherTeam = ChatEndpoints.team("骨科团队", me, other);
        // The other doctor sends the text, so it shows as a received message in this doctor's team
        // chat.
        V2TIMCloud.as(other).sendGroupText(team, "请看这个病例");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamChatActivity2.class);
        intent.putExtra("chatId", team);
        intent.putExtra("title", "心内科团队");
        intent.putExtra("isGroup", true);
        TeamChatActivity2 chat = Robolectric.buildActivity(TeamChatActivity2.class, intent).setup().get();
        View root = chat.getWindow().getDecorView();
        TestWait.until(() -> ChatTests.shows(root, "请看这个病例"));

        View message = ChatTests.find(root, TextView.class, "请看这个病例");
        while (!message.isLongClickable()) message = (View) message.getParent();
        message.performLongClick();
        // The multi-select item is picked from the latest popup; the upload icon then forwards the
        // selection.
        ChatTests.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "多选");
        ChatTests.tap(root, R.id.iv_upload);
        TestWait.until(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent toShare = shadowOf(chat).getNextStartedActivity();
        // The share screen's message extra is the record the chat built from the selection.
        String record = toShare.getStringExtra("message");

        // The share screen is built from the chat's own intent, so it gets exactly that record.
        ShareTeamActivity share = Robolectric.buildActivity(ShareTeamActivity.class, toShare).setup().get();
        View shareRoot = share.getWindow().getDecorView();
        TestWait.until(() -> ChatTests.shows(shareRoot, "骨科团队"));
        ChatTests.tap(shareRoot, "骨科团队");
        ChatTests.tap(shareRoot, R.id.btn_ok);
        TestWait.until(() -> V2TIMCloud.groupHistory(otherTeam).size() == 1);
        String sent = new String(V2TIMCloud.groupHistory(otherTeam).get(0).getCustomElem().getData());
        // The forwarded data must equal the record and still contain the original text.
        assertEquals(record, sent);
        assertTrue(sent, sent.contains("请看这个病例"));
    }
}
