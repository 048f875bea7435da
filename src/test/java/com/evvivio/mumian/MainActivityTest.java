/*
 * Checks where MainActivity and ARouter send the user. A freshly logged-in doctor's home screen,
 * started with a chat tag, chat id and group flag, must start ChatActivity with that id and flag.
 * An ARouter path navigated from the application, with no login, must start its screen.
 */
package com.evvivio.mumian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvivio.mumian.common.constant.AppConst;
import com.evvivio.mumian.module.login.ForgetPasswordActivity;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The home screen opened from a notification (extras as MessageNotice puts them). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void notificationExtrasOpenTheChat() {
        TestLogin.loginDoctor();
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("tag", AppConst.OpenTag.CHAT_DIALOG)
                .putExtra("chatId", "patient_42")
                .putExtra("isGroup", false);
        Activity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent chat = AppStartTest.next(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("patient_42", chat.getStringExtra("chatId"));
        // The default is true, so an intent that drops the flag fails here rather than passing by
        // default.
        assertFalse(chat.getBooleanExtra("isGroup", true));
    }

    @Test
    public void routeFromTheGivenTableOpensItsScreen() {
        ARouter.getInstance().build("/com/forgetPwd").navigation(RuntimeEnvironment.getApplication());
        // getNextStartedActivity returns the oldest start not yet read; if navigation started
        // nothing it is null and the next line throws.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
    }
}
