/*
 * Runs with a plain Application, so the test itself wires what the app would: the static context,
 * Utils, the database, RetrofitMgr aimed at the backend replacement, IM init and a listener that
 * passes each new IM message to ChatMessageMgr. A patient group is created in V2TIMCloud before
 * the doctor logs in, and the patient conversation list is loaded. Two patient texts are then
 * expected to reach the registered listener as one row with two unread messages. Reading the chat
 * must clear both that row and the IM total. The main looper is idled after each step so that
 * posted callbacks run before the asserts.
 */
package com.evvivio.mumian.common.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.MessageConversationInfo;
import com.evvivio.mumian.common.db.DatabaseHelper;
import com.obvetor.IMMgr;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.Utils;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * A patient's messages reach the doctor's patient list with their unread count, which reading the
 * chat clears here and in the IM SDK. IM and the backend are wired as MuMianApplication wires them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationMessageMgrTest {
    /**
     * Collects every list the manager passes to the listener; the test reads only the last one.
     */
    private final List<MessageConversationInfo> heard = new ArrayList<>();
    /**
     * The method reference is kept in a field so the same instance can be removed in tearDown.
     */
    private final ConversationMessageMgr.ConversationListener listener = heard::addAll;
    private IMEventListener imEventListener;

    @After
    public void tearDown() {
        ConversationMessageMgr.getInstance().removePatientConversationListener(listener);
        IMMgr.removeIMEventListener(imEventListener);
        V2TIMCloud.reset();
    }

    @Test
    public void patientMessagesCountUnreadUntilTheChatIsRead() {
        Application app = RuntimeEnvironment.getApplication();
        // Set by reflection, because the running Application is not a MuMianApplication.
        ReflectionHelpers.setStaticField(MuMianApplication.class, "context", app);
        Utils.init(app);
        DatabaseHelper.init(app);
        RetrofitMgr.getInstance().baseUrl(BackendServer.get().baseUrl()).init();
        IMMgr.init(app, 0, TUIKit.getConfigs());
        imEventListener = new IMEventListener() {
            @Override
            public void onNewMessage(V2TIMMessage msg) {
                ChatMessageMgr.getInstance().onMessage(app, msg);
            }
        };
        IMMgr.addIMEventListener(imEventListener);
        // The group exists before login, so it is already there when the conversation list is
        // loaded.
        V2TIMCloud.createGroup("PS1001", "张三", "studio_1", "p1001");
        IMMgr.autoLogin("studio_1", V2TIMCloud.userSig("studio_1"), null);
        shadowOf(Looper.getMainLooper()).idle();
        ConversationMessageMgr mgr = ConversationMessageMgr.getInstance();
        mgr.addPatientConversationListener(listener);
        List<Object> loaded = new ArrayList<>();
        mgr.loadConversationForPatient(new ConversationMessageMgr.LoadCallback() {
            @Override
            public void onSuccess(Object data) {
                loaded.add(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                loaded.add(errCode);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The first callback must be onSuccess with a list; onError would have added an Integer
        // code instead.
        assertTrue(loaded.get(0) instanceof List);

        V2TIMCloud.as("p1001").sendGroupText("PS1001", "医生您好");
        V2TIMCloud.as("p1001").sendGroupText("PS1001", "在吗");
        shadowOf(Looper.getMainLooper()).idle();
        // The last list heard holds the latest state, and this same row object is checked again
        // after reading, so it is expected to be updated in place.
        MessageConversationInfo row = heard.get(heard.size() - 1);
        assertEquals("PS1001", row.getGroupId());
        assertEquals(2, row.getUnRead());
        assertEquals("在吗", row.getLastMessage());

        mgr.haveReadConversation(V2TIMManager.getInstance().getLoginUser(), "PS1001", true);
        shadowOf(Looper.getMainLooper()).idle();
        // Array holder so the anonymous callback can write to it; -1 remains if the callback never
        // ran.
        long[] imUnread = {-1};
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                imUnread[0] = count;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, row.getUnRead());
        assertEquals(0, imUnread[0]);
    }
}
