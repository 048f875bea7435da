/*
 * Covers handing a patient chat between the doctor and a studio colleague: the member list with
 * its default-voice mark, a direct transfer by the answering doctor, and the colleague's
 * application that the doctor agrees to or rejects. studioWithColleague builds the shared setup
 * and sets the chat and doctor fields, so every test runs it first. appliedAndOpenedByTheVoice
 * adds the colleague's application on top and switches the login back to the doctor. Who answers
 * the chat is read from the server with candidateVoiceInfo, while the screens are checked through
 * their shown texts. Several polls also advance the looper a second each time, because the buttons
 * appear after a delay.
 */
package com.evvivio.mumian.module.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AccountEndpoints;
import backend.BackendServer;
import backend.ChatEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.http.AppService;
import com.obvetor.base.common.http.RetrofitMgr;
import com.tencent.imsdk.v2.V2TIMCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Handing a patient's chat to another studio member, chosen by the chat's answering doctor or applied for by the member and answered by the doctor. */
@RunWith(RobolectricTestRunner.class)
public class TransferStudioMemberListActivityTest {
    /**
     * Chat id of the patient 张三's conversation, set by studioWithColleague.
     */
    private String chat;
    /**
     * The logged-in doctor, set by studioWithColleague; he starts as the chat's voice.
     */
    private UserBean doctor;
    /**
     * Set only in appliedAndOpenedByTheVoice; the other tests keep the id in a local.
     */
    private String colleague;

    @After
    public void tearDown() {
        V2TIMCloud.reset();
    }

    /** A new doctor's studio with his colleague 王助理 and the chat of their patient 张三; returns the colleague. */
    private String studioWithColleague() {
        doctor = TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        // This local hides the field, which gets the id only when a caller stores the return
        // value.
        String colleague = StartEndpoints.addDoctor("13700000002", "王助理", "王助理工作室").id;
        BackendServer.get().area("account", AccountEndpoints.Accounts.class).studio(studioId).members.add(colleague);
        chat = ChatEndpoints.patientChat(studioId, StudioEndpoints.addPatient(studioId, "张三"));
        return colleague;
    }

    @Test
    public void listsTheOtherMembersOfTheStudio() {
        studioWithColleague();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferStudioMemberListActivity.class);
        // Extras set directly on the intent: leave the doctor out, the chat id, and the text for
        // an empty list.
        intent.putExtra("isShowSelf", false);
        intent.putExtra("roomId", chat);
        intent.putExtra("tip", "暂无可转接的工作室成员哦～");
        View root = Robolectric.buildActivity(TransferStudioMemberListActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "王助理")));
        // only the default voice, the studio's founder, is marked as such
        RecyclerView rows = root.findViewById(R.id.rlv_list);
        List<String> marked = new ArrayList<>();
        // Collects, among the laid-out rows, each name whose row shows the voice icon or the
        // default-voice label.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.findViewById(R.id.iv_spokesman).isShown() || ChatTests.texts(row).contains("默认发言人")) {
                marked.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            }
        }
        // Exactly one row, the logged-in doctor's, may carry the mark.
        assertEquals(Collections.singletonList(MuMianApplication.getUserBean().getName()), marked);
    }

    @Test
    public void chosenMemberBecomesTheChatsVoice() {
        String colleague = studioWithColleague();
        Activity chatScreen = ChatTests.openChat(chat, "张三", true);
        View root = chatScreen.getWindow().getDecorView();
        // the answering doctor's transfer button comes a second after the chat's details
        assertTrue(ChatTests.until(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return ChatTests.shows(root, "转接");
        }));
        ChatTests.tap(root, "转接");
        Intent toMembers = shadowOf(chatScreen).getNextStartedActivity();

        TransferStudioMemberListActivity members = Robolectric.buildActivity(TransferStudioMemberListActivity.class, toMembers).setup().get();
        View list = members.getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(list, "王助理")));
        // Picking the colleague and then OK finishes the list screen with him as its result.
        ChatTests.tap(list, "王助理");
        ChatTests.tap(list, R.id.btn_ok);
        assertTrue(members.isFinishing());

        shadowOf(chatScreen).receiveResult(toMembers, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        AppService api = RetrofitMgr.getInstance().create(AppService.class);
        // The server must name the colleague as the current voice; polled, because the transfer is
        // sent after the result reaches the chat screen.
        assertTrue(ChatTests.until(() -> colleague.equals(api.candidateVoiceInfo(chat).blockingFirst().getPayload().getCurrentVoiceId())));
        // the doctor is no longer the one answering: his button now takes the chat back
        assertTrue(ChatTests.until(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return ChatTests.shows(root, "接管");
        }));
    }

    /** Whether the chat screen comes to show a text matching the pattern (its transfer button comes a second after the chat's details). */
    private static boolean showsLater(View root, String pattern) {
        // Each poll moves the looper a second, lays the screen out and matches every shown text
        // against the regex in full, so a text such as "12s" matches "\\d+s".
        return ChatTests.until(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ChatTests.layout(root);
            return ChatTests.texts(root).stream().anyMatch(t -> t.matches(pattern));
        });
    }

    /** The colleague applies to answer the chat from its screen; the doctor, the chat's voice, then opens it; his screen. */
    private View appliedAndOpenedByTheVoice() {
        colleague = studioWithColleague();
        // Switches the login to the colleague by his mobile, so the chat opens from his side.
        TestLogin.login("13700000002");
        View colleagues = ChatTests.openChat(chat, "张三", true).getWindow().getDecorView();
        assertTrue(showsLater(colleagues, "接管"));
        ChatTests.tap(colleagues, "接管");
        assertTrue(showsLater(colleagues, "\\d+s")); // the answer time counts down on the button

        // Back as the doctor, who is still the voice; his chat screen must show the colleague's
        // application.
        TestLogin.login(doctor.getMobile());
        View root = ChatTests.openChat(chat, "张三", true).getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "王助理申请对话")));
        return root;
    }

    @Test
    public void agreedApplicationHandsTheChatToTheApplicant() {
        View root = appliedAndOpenedByTheVoice();
        ChatTests.tap(root, "同意");
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "王助理已获得对话权")));
        assertTrue(showsLater(root, "接管"));
        AppService api = RetrofitMgr.getInstance().create(AppService.class);
        // After agreeing, the server names the colleague as the current voice.
        assertEquals(colleague, api.candidateVoiceInfo(chat).blockingFirst().getPayload().getCurrentVoiceId());
    }

    @Test
    public void rejectedApplicationLeavesTheChatAndTellsTheApplicant() {
        View root = appliedAndOpenedByTheVoice();
        ChatTests.tap(root, "拒绝");
        assertTrue(ChatTests.until(() -> ShadowToast.showedToast("您已拒绝该申请~")));

        TestLogin.login("13700000002");
        View colleagues = ChatTests.openChat(chat, "张三", true).getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(colleagues, doctor.getName() + "拒绝了王助理的对话申请")));
        AppService api = RetrofitMgr.getInstance().create(AppService.class);
        // After the rejection the doctor stays the current voice, and the colleague's chat shows
        // the rejection notice with the doctor's name.
        assertEquals(doctor.getUserId(), api.candidateVoiceInfo(chat).blockingFirst().getPayload().getCurrentVoiceId());
    }
}
