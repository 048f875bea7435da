/*
 * Drives MobPushMgr with pushes sent through the backend replacement's ChatEndpoints and with one
 * direct handlerPushMsg call. The doctor's notice switch 4 is first turned off on the backend and
 * refreshed into the provider. A pass-through schedule push and a notification-kind push must then
 * post nothing. A join-studio push must post a system-channel notification that opens
 * MainActivity. Notifications are counted through MessageNoticeTest.notifications.
 */
package com.evvivio.mumian.common.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.os.Looper;

import backend.ChatEndpoints;
import backend.PushEndpoints;
import com.alibaba.fastjson.JSONObject;
import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.constant.IMMsgType;
import com.evvivio.mumian.common.utils.NotificationUtil;
import com.evvivio.mumian.module.main.message.ChatTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Pushes that the backend sends through the push service reach MobPushMgr, under the notice switches. */
@RunWith(RobolectricTestRunner.class)
public class MobPushMgrTest {

    @Before
    public void setUp() {
        // Clears NotificationUtil's cached manager, as MessageNoticeTest does.
        ReflectionHelpers.setStaticField(NotificationUtil.class, "noticationMgr", null);
    }

    private static void push(String userId, String type) {
        // The payload is a JSON object with only a type field; the source "XIAOMIAN" and the
        // studio id are passed beside it.
        ChatEndpoints.push(userId, "XIAOMIAN", MuMianApplication.getStudio().getId(), "{\"type\":\"" + type + "\"}");
    }

    @Test
    public void aPassThroughPushIsNoticedUnlessItsSwitchIsOff() {
        String userId = TestLogin.loginDoctor().getUserId();
        PushEndpoints.setNotice(userId, 4, 0);
        MuMianApplication.getProvider().refreshNoticeSetting();
        // The refresh answers asynchronously, so the test waits until switch 4 reads 0 before
        // pushing.
        assertTrue(ChatTests.until(() -> MuMianApplication.getProvider().getNoticeSwitch(4) == 0));
        Context app = RuntimeEnvironment.getApplication();

        push(userId, IMMsgType.SCHEDULE_REMIND);
        JSONObject notice = new JSONObject().fluentPut("type", IMMsgType.JOIN_STUDIO_PATIENT).fluentPut("source", "XIAOMIAN");
        JSONObject pushData = new JSONObject().fluentPut("messageId", "m2").fluentPut("data", notice.toJSONString());
        // a notification message (the push service's other kind) is not noticed again
        MobPushMgr.getInstance().handlerPushMsg(app, "m2", new JSONObject().fluentPut("content", pushData.toJSONString()).toJSONString(), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, MessageNoticeTest.notifications().size());

        push(userId, IMMsgType.JOIN_STUDIO_PATIENT);
        shadowOf(Looper.getMainLooper()).idle();
        // The notification is looked up by id 2.
        Notification n = MessageNoticeTest.notifications().getNotification(2);
        // The expected text is the tip IMMsgType gives for the type, because the payload itself
        // carries no text.
        assertEquals(IMMsgType.getMsgTip(IMMsgType.JOIN_STUDIO_PATIENT), String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(NotificationUtil.CHANNEL_SYSTEM, n.getChannelId());
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
