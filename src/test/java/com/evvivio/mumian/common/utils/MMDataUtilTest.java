/*
 * Tests MMDataUtil.offlineMsg, which turns a launch Intent's push extras into a MumianOfflineMsg,
 * and checks how the home screen handles the result; it also tests the seconds-to-minutes
 * formatter. An Intent whose ext entity names a sender counts as an IM push. One with pushData and
 * id but no ext is a plain push. An ext with an empty entity yields null. tearDown resets
 * V2TIMCloud so that IM state from one test does not carry into the next.
 */
package com.evvivio.mumian.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvivio.mumian.MainActivity;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.common.bean.MumianOfflineMsg;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;
import com.tencent.imsdk.v2.V2TIMCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push that opened the app, read from the launch Intent and handed on to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MMDataUtilTest {

    @After
    public void tearDown() {
        V2TIMCloud.reset();
    }

    @Test
    public void anImOfflinePushOpensTheSendersChat() {
        TestLogin.loginDoctor();
        Intent launch = new Intent();
        launch.putExtra("ext", "{\"entity\":{\"sender\":\"patient1\",\"chatType\":1}}");
        launch.putExtra("pushData", "{\"content\":\"x\"}");
        MumianOfflineMsg offline = MMDataUtil.offlineMsg(launch);
        assertEquals(MumianOfflineMsg.CODE_IM, offline.getPushSystemCode());

        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        main.putExtra("extData", offline);
        // setup() takes the activity through create, start and resume; the chat launch is then
        // read from the shadow's queue of started activities rather than actually run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The sender named in the ext entity becomes the chat id of the opened conversation.
        assertEquals("patient1", chat.getStringExtra("chatId"));
    }

    @Test
    public void aMobPushIsKeptAndOtherIntentsGiveNothing() {
        Intent launch = new Intent();
        launch.putExtra("pushData", "{\"content\":\"x\"}");
        launch.putExtra("id", "m1");
        MumianOfflineMsg offline = MMDataUtil.offlineMsg(launch);
        assertEquals(MumianOfflineMsg.CODE_PUSH, offline.getPushSystemCode());
        assertEquals("{\"content\":\"x\"}", offline.getPushData().getPushData());
        assertEquals("m1", offline.getPushData().getId());

        launch = new Intent();
        launch.putExtra("ext", "{\"entity\":{}}");
        assertNull(MMDataUtil.offlineMsg(launch));
    }

    /** A call's seconds as minutes (the appointment list's price per minute), cut to two decimals. */
    @Test
    public void secondsShowAsMinutesCutToTwoDecimals() {
        // 21 s / 60 gives exactly 0.35, while 100 s / 60 gives 1.666…, which must show as 1.66, so
        // digits past the second decimal are dropped, not rounded up.
        assertEquals("0.35", MMDataUtil.formatSecondsNoUnit(21));
        assertEquals("1.66", MMDataUtil.formatSecondsNoUnit(100));
    }
}
