/*
 * Tests for notifications raised by IM messages while no screen of the app is in front. The app is
 * sent to the background by building a bare Activity and then pausing and stopping it, and
 * V2TIMCloud sends as another user. Notifications are read from the shadow NotificationManager
 * through notifications, which MobPushMgrTest also uses. setUp clears NotificationUtil's cached
 * manager, DisturbMgr's instance and the provider's notice map, so no earlier test's settings
 * carry over. tearDown brings an activity to the front again and resets the IM state.
 */
package com.evvivio.mumian.common.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import backend.ChatEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.db.MMConversionInfo;
import com.evvivio.mumian.common.constant.AppConst;
import com.evvivio.mumian.common.db.dao.ConversationInfoDao;
import com.evvivio.mumian.common.utils.NotificationUtil;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.evvivio.mumian.module.web.CtrlGoBackActivity;
import com.obvetor.bridge.widget.BridgeWebView;
import com.obvetor.dsbridge.DWebView;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

/** IM notifications while the app is in the background, and the strangers' do-not-disturb. */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticeTest {

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(NotificationUtil.class, "noticationMgr", null);
        ReflectionHelpers.setStaticField(DisturbMgr.class, "instance", null);
        // the provider outlives a test in this JVM: its reminder switches start unset, as installed
        MuMianApplication.getProvider().getNoticeMap().clear();
    }

    @After
    public void tearDown() {
        // back to the foreground, so the app's background listener leaves TUIKit's static list
        Robolectric.buildActivity(Activity.class).setup();
        V2TIMCloud.reset();
    }

    /**
     * Package-private and static, so MobPushMgrTest reads the same shadow manager.
     */
    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aTextInTheBackgroundPostsANotificationThatOpensTheChat() {
        TestLogin.loginDoctor();
        String me = V2TIMManager.getInstance().getLoginUser();
        // recreate acts as a rotation; a message that arrives after it must still post nothing, so
        // the app has to stay in the foreground through the recreate.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup().recreate(); // rotated
        V2TIMCloud.as("patient1").sendC2CText(me, "在吗");
        // The main looper is idled first, so any notification the message caused would already
        // have been posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications().size());

        // Pausing and stopping the only screen sends the app to the background.
        screen.pause().stop();
        V2TIMCloud.as("patient1").sendC2CText(me, "医生您好");
        // Here the test polls until a notification appears instead of idling once, unlike the
        // foreground check above.
        assertTrue(ChatTests.until(() -> notifications().size() == 1));
        Notification n = notifications().getNotification(1);
        assertEquals("医生您好", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(NotificationUtil.CHANNEL_IM, n.getChannelId());
        // The tap intent must open MainActivity with the sender as chatId; the default of true
        // makes sure isGroup is really set to false.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("patient1", tap.getStringExtra("chatId"));
        assertEquals(false, tap.getBooleanExtra("isGroup", true));
    }

    @Test
    public void strangersDoNotDisturbMutesTheirGroupsOnly() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "张三");
        String chat = ChatEndpoints.patientChat(studioId, patient);
        // A local group record with NOT_JOINED status, together with refreshStudioPatient below,
        // should make this chat count as a stranger's, which the test waits for.
        MMConversionInfo info = new MMConversionInfo();
        info.setId(chat);
        info.setConversationId(chat);
        info.setConversationType(1);
        info.setStatus(AppConst.ImRoomStatus.NOT_JOINED);
        new ConversationInfoDao().createOrUpdate(info);
        V2TIMCloud.as(patient).sendGroupText(chat, "你好");
        ConversationMessageMgr.getInstance().refreshStudioPatient();
        assertTrue(ChatTests.until(() -> ConversationMessageMgr.getInstance().checkIsStranger(chat)));
        // The app is sent to the background only after the stranger state holds.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();

        DisturbMgr.getInstance().setIsStrangerDistrub(true);
        V2TIMCloud.as(patient).sendGroupText(chat, "医生在吗");
        shadowOf(Looper.getMainLooper()).idle();
        // With the switch on, the stranger's group message must post nothing after idling.
        assertEquals(0, notifications().size());

        DisturbMgr.getInstance().setIsStrangerDistrub(false);
        V2TIMCloud.as(patient).sendGroupText(chat, "医生在吗");
        assertTrue(ChatTests.until(() -> notifications().size() == 1));
        Intent tap = shadowOf(notifications().getNotification(1).contentIntent).getSavedIntent();
        assertEquals(chat, tap.getStringExtra("chatId"));
        // The default of false makes sure isGroup is really set to true for a group chat.
        assertTrue(tap.getBooleanExtra("isGroup", false));
    }

    @Test
    public void aSystemMessageInTheBackgroundIsNoticedAsTheAssistant() {
        TestLogin.loginDoctor();
        String me = V2TIMManager.getInstance().getLoginUser();
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        // A custom message from ADMIN whose JSON carries a type and a text; it is expected on the
        // system channel under the assistant's title.
        V2TIMCloud.as(MessageNotice.ADMIN).sendC2CCustom(me, "{\"type\":\"SCHEDULE_REMIND\",\"text\":\"明天9点复诊\"}");
        assertTrue(ChatTests.until(() -> notifications().size() == 1));
        Notification n = notifications().getNotification(1);
        assertEquals(NotificationUtil.CHANNEL_SYSTEM, n.getChannelId());
        assertEquals("小棉消息助手", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(MessageNotice.ADMIN, shadowOf(n.contentIntent).getSavedIntent().getStringExtra("chatId"));
    }

    @Test
    public void aReminderSwitchedOffOnTheSettingsPageIsNotNoticed() {
        TestLogin.loginDoctor();
        String me = V2TIMManager.getInstance().getLoginUser();
        // The settings page is the H5 container, and its web view is reached by fixed child
        // positions under the content view.
        ActivityController<CtrlGoBackActivity> page = Robolectric.buildActivity(CtrlGoBackActivity.class).setup();
        ViewGroup root = page.get().findViewById(android.R.id.content);
        BridgeWebView web = (BridgeWebView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        ((DWebView.JsBridge) shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME)).call("Operate.noticationSettingChange",
                "{\"data\":{\"name\":\"setting_reminder_schedule\",\"status\":0}}");

        page.pause().stop();
        V2TIMCloud.as(MessageNotice.ADMIN).sendC2CCustom(me, "{\"type\":\"SCHEDULE_REMIND\",\"text\":\"明天9点复诊\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications().size());
    }
}
