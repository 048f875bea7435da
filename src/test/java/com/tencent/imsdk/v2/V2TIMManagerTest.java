/*
 * Exercises the in-memory V2TIMCloud through the app's IMMgr and the V2TIM manager classes, with
 * V2TIMCloud.as acting as a second account on the other side. IMMgr is initialised before each
 * test and the cloud is reset after it. Callbacks arrive only when the main looper is idled, so
 * every step that expects an answer is followed by idle(). The tests cover a login with another
 * user's signature, C2C text delivery with paged history and read receipts, and group delivery
 * that respects a member's receive option and refuses an outsider.
 */
package com.tencent.imsdk.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvetor.IMLoginListener;
import com.obvetor.IMMgr;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The in-memory IM cloud as the app reaches it: login through IMMgr, C2C and group messaging. */
@RunWith(RobolectricTestRunner.class)
public class V2TIMManagerTest {

    /**
     * Outcomes of the most recent login, cleared at its start.
     */
    private final List<String> login = new ArrayList<>();

    @Before
    public void setUp() {
        // IMMgr is set up with TUIKit's configs before each test, because every login here goes
        // through it.
        IMMgr.init(RuntimeEnvironment.getApplication(), 0, TUIKit.getConfigs());
    }

    @After
    public void tearDown() {
        // Resets the shared cloud so accounts, messages and groups from one test do not reach the
        // next.
        V2TIMCloud.reset();
    }

    /**
     * Runs every task queued on the main looper, which is where the listeners and callbacks below
     * are invoked.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in through IMMgr.autoLogin and idles, so the listener's outcome is already in login
     * when this returns.
     */
    private void login(String user, String sig) {
        login.clear();
        IMMgr.autoLogin(user, sig, new IMLoginListener() {
            @Override
            public void onLogining() {
            }

            @Override
            public void onSuccess(Object data) {
                login.add("ok");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                login.add("error " + errCode);
            }
        });
        idle();
    }

    @Test
    public void anotherAccountsSignatureDoesNotLogIn() {
        login("doctor1", V2TIMCloud.userSig("patient1"));
        // The signature was issued for patient1, so doctor1's login records a single error
        // outcome, and the user stays null with status LOGOUT.
        assertEquals("[error 6206]", login.toString());
        assertNull(IMMgr.getLoginUser());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, IMMgr.getLoginStatus());
    }

    @Test
    public void doctorsTextsReachPatientPageBackAndGetRead() {
        login("doctor1", V2TIMCloud.userSig("doctor1"));
        // Returns a handle that acts as patient1 on the same cloud, separate from the logged-in
        // doctor.
        V2TIMCloud patient = V2TIMCloud.as("patient1");
        final List<V2TIMMessage> got = new ArrayList<>();
        patient.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                got.add(msg);
            }
        });
        V2TIMMessageManager mm = V2TIMManager.getMessageManager();
        for (String text : new String[]{"第一条", "第二条"}) {
            // Sent to the user patient1 with no group id and no callback; delivery happens at the
            // next idle.
            mm.sendMessage(mm.createTextMessage(text), "patient1", null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                    false, null, null);
        }
        idle();
        assertEquals(2, got.size());
        // On the receiver's side, sender and userID both name the peer, and isSelf is false.
        assertEquals("doctor1", got.get(1).getSender());
        assertEquals("doctor1", got.get(1).getUserID());
        assertFalse(got.get(1).isSelf());

        final List<List<V2TIMMessage>> pages = new ArrayList<>();
        V2TIMValueCallback<List<V2TIMMessage>> page = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                pages.add(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        // Asks for one message with no anchor, which gives the newest; passing that message as the
        // anchor on the next call returns the one before it.
        patient.getMessageManager().getC2CHistoryMessageList("doctor1", 1, null, page);
        idle();
        assertEquals("第二条", pages.get(0).get(0).getTextElem().getText());
        patient.getMessageManager().getC2CHistoryMessageList("doctor1", 1, pages.get(0).get(0), page);
        idle();
        assertEquals("第一条", pages.get(1).get(0).getTextElem().getText());

        final List<Long> unread = new ArrayList<>();
        V2TIMValueCallback<Long> count = new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long n) {
                unread.add(n);
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        // The callbacks are queued and run in call order at the idle, so the first count sees two
        // unread and the second sees zero after the mark. The doctor's own history is then read to
        // check the peer-read flag.
        patient.getConversationManager().getTotalUnreadMessageCount(count);
        patient.getMessageManager().markC2CMessageAsRead("doctor1", null);
        patient.getConversationManager().getTotalUnreadMessageCount(count);
        mm.getC2CHistoryMessageList("patient1", 1, null, page);
        idle();
        assertEquals("[2, 0]", unread.toString());
        // pages.get(2) is the third page delivered: the doctor's view of the newest message, now
        // marked as read by the peer.
        assertTrue(pages.get(2).get(0).isPeerRead());
    }

    @Test
    public void groupTextSkipsMembersThatTurnedItOffAndOutsiders() {
        // Creates team1 with the two accounts listed after the name, before anyone logs in.
        V2TIMCloud.createGroup("team1", "团队", "doctor1", "nurse1");
        login("doctor1", V2TIMCloud.userSig("doctor1"));
        final List<String> got = new ArrayList<>();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                got.add(msg.getGroupID() + ":" + new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
            }
        });
        V2TIMCloud.as("nurse1").sendGroupCustom("team1", "{\"type\":\"A\"}");
        // Option 1 is set for team1 after message A, and the assertion below shows that B is then
        // not delivered to doctor1.
        V2TIMManager.getGroupManager().setReceiveMessageOpt("team1", 1, null);
        V2TIMCloud.as("nurse1").sendGroupCustom("team1", "{\"type\":\"B\"}");
        final List<Integer> errors = new ArrayList<>();
        // stranger is not a member of team1; sending with a null user id and group id team1 fails
        // through onError.
        V2TIMCloud.as("stranger").getMessageManager().sendMessage(
                V2TIMCloud.as("stranger").getMessageManager().createTextMessage("hi"), null, "team1",
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        errors.add(code);
                    }
                });
        idle();
        // Only A arrives: B was sent after the option change, and the outsider's text was refused
        // with the single recorded code 10007.
        assertEquals("[team1:{\"type\":\"A\"}]", got.toString());
        assertEquals("[10007]", errors.toString());
    }
}
