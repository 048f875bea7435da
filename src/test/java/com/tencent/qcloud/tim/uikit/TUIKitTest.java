/*
 * Logs doctor1 in through IMMgr and has patient1 send two texts through V2TIMCloud. It then checks
 * both the app's IMEventListener and the conversation list that ConversationManagerKit hands to
 * its import manager. The import manager only stores the last list and unread total it is given,
 * so the assertions read what the kit pushed before the idle finished. Logging out is expected to
 * push an empty list. tearDown unregisters the listener and import manager and resets the cloud,
 * because they are held in static or singleton state.
 */
package com.tencent.qcloud.tim.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvetor.IMLoginListener;
import com.obvetor.IMMgr;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.IImportConversationManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Logging in through IMMgr and receiving: the app's IM listener and the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class TUIKitTest {

    /**
     * One sender:text entry for each message the IMEventListener receives.
     */
    private final List<String> received = new ArrayList<>();
    /**
     * Replaced by each list the kit pushes; it starts empty, so the logout check needs a push to
     * pass.
     */
    private List<ConversationInfo> conversations = new ArrayList<>();
    /**
     * -1 until updateUnreadTotal is first called.
     */
    private int unreadTotal = -1;

    private final IMEventListener listener = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage msg) {
            received.add(msg.getSender() + ":" + msg.getTextElem().getText());
        }
    };

    @After
    public void tearDown() {
        IMMgr.removeIMEventListener(listener);
        ConversationManagerKit.getInstance().setImportConversationManager(null);
        V2TIMCloud.reset();
    }

    @Test
    public void patientTextReachesListenerAndUnreadConversation() {
        // Init, the listener and the import manager are all set up before login, so no event from
        // the login or the messages is missed.
        IMMgr.init(RuntimeEnvironment.getApplication(), 0, TUIKit.getConfigs());
        IMMgr.addIMEventListener(listener);
        ConversationManagerKit.getInstance().setImportConversationManager(new IImportConversationManager() {
            @Override
            public void onConversationUpdate(List<ConversationInfo> list) {
                conversations = list;
            }

            @Override
            public void updateUnreadTotal(int count) {
                unreadTotal = count;
            }

            @Override
            public void onNewConversation(List<ConversationInfo> convs) {
            }
        });
        final List<String> login = new ArrayList<>();
        IMMgr.autoLogin("doctor1", V2TIMCloud.userSig("doctor1"), new IMLoginListener() {
            @Override
            public void onLogining() {
                login.add("logining");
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
        shadowOf(Looper.getMainLooper()).idle();
        // onLogining runs before onSuccess, and both have run once the looper is idled.
        assertEquals("[logining, ok]", login.toString());
        assertEquals("doctor1", IMMgr.getLoginUser());

        V2TIMCloud.as("patient1").sendC2CText("doctor1", "医生你好");
        V2TIMCloud.as("patient1").sendC2CText("doctor1", "在吗");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[patient1:医生你好, patient1:在吗]", received.toString());
        // Both texts from the same peer fold into one conversation whose id is the peer, with two
        // unread and the last text as its preview.
        assertEquals(1, conversations.size());
        ConversationInfo conversation = conversations.get(0);
        assertEquals("patient1", conversation.getId());
        assertEquals(2, conversation.getUnRead());
        assertEquals("在吗", conversation.getLastMessage().getExtra());
        assertEquals(2, unreadTotal);
        // The kit's own total matches the value it pushed to the import manager.
        assertEquals(2, ConversationManagerKit.getInstance().getUnreadTotal());

        // Logs out with a null callback; after the idle, the kit has pushed an empty list.
        IMMgr.logout(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(conversations.isEmpty());
    }
}
