package com.evvivio.mumian.common.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.os.Looper;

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

/** Pass-through pushes as MobPush's receiver hands them to MobPushMgr, under the notice switches. */
@RunWith(RobolectricTestRunner.class)
public class MobPushMgrTest {

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(NotificationUtil.class, "noticationMgr", null);
    }

    private static String push(String type) {
        JSONObject info = new JSONObject();
        info.put("type", type);
        info.put("source", "XIAOMIAN");
        JSONObject pushData = new JSONObject();
        pushData.put("messageId", type);
        pushData.put("data", info.toJSONString());
        pushData.put("pushTime", System.currentTimeMillis());
        JSONObject extra = new JSONObject();
        extra.put("content", pushData.toJSONString());
        return extra.toJSONString();
    }

    @Test
    public void aPassThroughPushIsNoticedUnlessItsSwitchIsOff() {
        String userId = TestLogin.loginDoctor().getUserId();
        PushEndpoints.setNotice(userId, 4, 0);
        MuMianApplication.getProvider().refreshNoticeSetting();
        assertTrue(ChatTests.until(() -> MuMianApplication.getProvider().getNoticeSwitch(4) == 0));
        Context app = RuntimeEnvironment.getApplication();

        MobPushMgr.getInstance().handlerPushMsg(app, "m1", push(IMMsgType.SCHEDULE_REMIND), false);
        MobPushMgr.getInstance().handlerPushMsg(app, "m2", push(IMMsgType.JOIN_STUDIO_PATIENT), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, MessageNoticeTest.notifications().size());

        MobPushMgr.getInstance().handlerPushMsg(app, "m3", push(IMMsgType.JOIN_STUDIO_PATIENT), false);
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = MessageNoticeTest.notifications().getNotification(2);
        assertEquals(IMMsgType.getMsgTip(IMMsgType.JOIN_STUDIO_PATIENT), String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(NotificationUtil.CHANNEL_SYSTEM, n.getChannelId());
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
