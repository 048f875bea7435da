package com.evvivio.mumian.module.main.message.assistant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.ChatEndpoints;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.module.main.message.ChatTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message assistant opened from its row in the message list, as a logged-in doctor. */
@RunWith(RobolectricTestRunner.class)
public class MsgPushActivity2Test {

    @Test
    public void showsThePushedMessages() {
        String me = TestLogin.loginDoctor().getUserId();
        ChatEndpoints.push(me, "XIAOMIAN", MuMianApplication.getStudio().getId(),
                "{\"type\":\"NOTICE\",\"text\":\"张三的随访计划今天到期\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgPushActivity2.class);
        intent.putExtra("chatId", "XIAOMIAN");
        View root = Robolectric.buildActivity(MsgPushActivity2.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "张三的随访计划今天到期")));
    }

    @Test
    public void noticeCardShowsOnlyItsOwnButton() {
        String me = TestLogin.loginDoctor().getUserId();
        ChatEndpoints.push(me, "XIAOMIAN", MuMianApplication.getStudio().getId(),
                "{\"type\":\"REAL_NAME_AUTH_FAIL\",\"text\":\"实名认证未通过\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgPushActivity2.class);
        intent.putExtra("chatId", "XIAOMIAN");
        View root = Robolectric.buildActivity(MsgPushActivity2.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "重新认证")));
        assertFalse(ChatTests.texts(root).toString(), ChatTests.shows(root, "拒绝"));
    }
}
