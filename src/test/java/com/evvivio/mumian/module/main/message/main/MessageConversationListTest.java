/*
 * Hosts the message tab's fragments in a bare AppCompatActivity, drives the backend and IM fakes
 * to send texts, form teams and push invitations, then polls the screen for names and unread
 * counts. Taps that launch screens are read back as intents from the host's Robolectric shadow and
 * built by hand. The static unread helper finds a row by its title text and reads the badge beside
 * it, returning null when either is missing or hidden, so a poll such as "2".equals keeps waiting.
 * tearDown resets the IM fake after each test.
 */
package com.evvivio.mumian.module.main.message.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.AccountEndpoints;
import backend.ChatEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.module.main.contact.ContactFragment;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.evvivio.mumian.module.main.message.assistant.MsgPushActivity2;
import com.evvivio.mumian.module.main.message.chat.team.TeamChatActivity2;
import com.tencent.imsdk.v2.V2TIMCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The message tab's lists (hosted alone, as in the home screen's message tab) as a logged-in doctor sees them. */
@RunWith(RobolectricTestRunner.class)
public class MessageConversationListTest {

    @After
    public void tearDown() {
        V2TIMCloud.reset();
    }

    @Test
    public void patientTextShowsInThePatientListWithItsUnreadCount() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "张三");
        String chat = ChatEndpoints.patientChat(studioId, patient);
        MessagePatientConversationListFragment2 list = new MessagePatientConversationListFragment2();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rows = list.getView().findViewById(R.id.rlv_list);

        // Two texts from the patient: the row should show the later one and an unread count of 2.
        V2TIMCloud.as(patient).sendGroupText(chat, "医生您好");
        V2TIMCloud.as(patient).sendGroupText(chat, "在吗");
        // Only the first row is checked, so the poll waits until at least one row is bound and
        // carries the patient's name.
        assertTrue(ChatTests.until(() -> rows.getChildCount() > 0
                && "张三".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText())));
        assertEquals("在吗", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_message)).getText().toString());
        assertEquals("2", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_upread_count)).getText().toString());
    }

    @Test
    public void teamTabListsTeamChatsAndTheTeamAssistantWhoseInvitationsAreAnswered() {
        String me = TestLogin.loginDoctor().getUserId();
        String owner = StartEndpoints.addDoctor("13800000001", "李医生", "李医生工作室").id;
        String heart = ChatEndpoints.team("心内科团队", owner, me);
        String tumour = ChatEndpoints.team("肿瘤科团队", owner, me);
        // The team tab is later expected to show the text passed here.
        ChatEndpoints.form(heart, "专科团队");
        // These two teams do not include this doctor; they exist only to be joined through
        // invitations below.
        String kids = ChatEndpoints.team("儿科团队", owner);
        String bones = ChatEndpoints.team("骨科团队", owner);
        // Two messages to one team and one to the other give the badge counts 2 and 1 that the
        // poll below waits for.
        V2TIMCloud.as(owner).sendGroupText(heart, "请看这个病例");
        V2TIMCloud.as(owner).sendGroupText(heart, "明天会诊");
        V2TIMCloud.as(owner).sendGroupText(tumour, "收到");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainActivity.MessageFragment()).commitNow();
        View root = host.getWindow().getDecorView();
        ChatTests.tap(root, R.id.tab3); // 团队
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "专科团队")
                && "2".equals(unread(root, "心内科团队")) && "1".equals(unread(root, "肿瘤科团队"))));

        ChatEndpoints.inviteToTeam(kids, me, true); // the backend pushes each invitation to the studio
        ChatEndpoints.inviteToTeam(bones, me, true);
        assertTrue(ChatTests.until(() -> "2".equals(unread(root, "团队消息助手"))));
        ChatTests.tap(root, "心内科团队");
        // getNextStartedActivity returns the intent recorded from the tap; no activity is running
        // yet.
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(TeamChatActivity2.class.getName(), chat.getComponent().getClassName());
        assertEquals(heart, chat.getStringExtra("chatId"));

        // A second host holds the contacts page, whose team tab should list only teams this doctor
        // belongs to.
        AppCompatActivity contacts = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        contacts.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContactFragment()).commitNow();
        View contactRoot = contacts.getWindow().getDecorView();
        TestWait.click(contacts.findViewById(R.id.tab_team));
        assertTrue(ChatTests.until(() -> ChatTests.shows(contactRoot, "心内科团队")));
        // The invited team stays off the list until the invitation is accepted.
        assertFalse(ChatTests.shows(contactRoot, "儿科团队"));

        ChatTests.tap(root, "团队消息助手");
        // The assistant screen is built from the intent its row's tap recorded, and kept as a
        // controller so it can be torn down at the end.
        ActivityController<MsgPushActivity2> opened = Robolectric.buildActivity(MsgPushActivity2.class, shadowOf(host).getNextStartedActivity()).setup();
        View assistant = opened.get().getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(assistant, "李医生邀请您的工作室加入骨科团队")));
        // The decline button is looked up inside the parent of the invitation's text, so it
        // belongs to that invitation's row and not to the other invitation's.
        TestWait.click(ChatTests.find((View) ChatTests.find(assistant, TextView.class, "李医生邀请您的工作室加入骨科团队").getParent(), TextView.class, "拒绝加入"));
        // Declining must show a toast and turn the same row's action into a status text.
        assertTrue(ChatTests.until(() -> ShadowToast.showedToast("您已拒绝加入") && ChatTests.find((View) ChatTests.find(assistant,
                TextView.class, "李医生邀请您的工作室加入骨科团队").getParent(), TextView.class, "已处理") != null));
        TestWait.click(ChatTests.find((View) ChatTests.find(assistant, TextView.class, "李医生邀请您的工作室加入儿科团队").getParent(), TextView.class, "同意加入"));
        assertTrue(ChatTests.until(() -> ChatTests.shows(contactRoot, "儿科团队"))); // the agree push reloads the open page
        // The declined team never joins the contact list.
        assertFalse(ChatTests.shows(contactRoot, "骨科团队"));

        assertTrue(ChatTests.until(() -> ChatTests.shows(assistant, "您已加入儿科团队"))); // the agree push reaches the open assistant
        ChatTests.tap(assistant, "进入群聊");
        // A one-slot array lets the lambda store the intent it finds, since a lambda cannot assign
        // a local variable.
        Intent[] entered = new Intent[1];
        assertTrue(ChatTests.until(() -> (entered[0] = shadowOf(opened.get()).getNextStartedActivity()) != null));
        assertEquals(kids, entered[0].getStringExtra("chatId"));
        opened.pause().stop().destroy(); // left, so that its page no longer reads the pushes of later tests
    }

    @Test
    public void backendPushesReachTheAssistantRowsWhichOpenTheAssistant() {
        String me = TestLogin.loginDoctor().getUserId();
        AccountEndpoints.User other = StartEndpoints.addDoctor("13800000002", "王医生", "王医生工作室");
        String owner = StartEndpoints.addDoctor("13800000003", "李医生", "李医生工作室").id;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainActivity.MessageFragment()).commitNow();
        View root = host.getWindow().getDecorView();

        // Only two of these four pushes are addressed to this doctor, one studio join application
        // and one team invitation, so each assistant row expects a count of 1.
        StudioEndpoints.applyJoin(MuMianApplication.getStudio().getId(), other.id);
        ChatEndpoints.inviteToTeam(ChatEndpoints.team("儿科团队", owner), me, true);
        StudioEndpoints.applyJoin(other.studioId, owner); // to the other doctor, not here
        ChatEndpoints.inviteToTeam(ChatEndpoints.team("骨科团队", owner), other.id, true);
        assertTrue(ChatTests.until(() -> "1".equals(unread(root, "小棉消息助手"))));
        ChatTests.tap(root, R.id.tab3); // 团队
        assertTrue(ChatTests.until(() -> "1".equals(unread(root, "团队消息助手"))));

        ChatTests.tap(root, R.id.tab1); // 患者
        ChatTests.tap(root, "小棉消息助手");
        View assistant = Robolectric.buildActivity(MsgPushActivity2.class, shadowOf(host).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        // The expected text joins the applicant's name with this studio's name.
        assertTrue(ChatTests.until(() -> ChatTests.shows(assistant, "王医生申请加入" + MuMianApplication.getStudio().getName())));
    }

    /** The unread count shown in the row named name. */
    public static String unread(View root, String name) {
        // No row title means no badge, and null is returned.
        TextView title = ChatTests.find(root, TextView.class, name);
        // The badge is searched in the title's parent, so it must sit in the same row layout as
        // the title.
        TextView count = title == null ? null : ((View) title.getParent()).findViewById(R.id.tv_upread_count);
        // A hidden badge counts as no badge, so a row with nothing unread returns null rather than
        // its text.
        return count == null || !count.isShown() ? null : count.getText().toString();
    }
}
