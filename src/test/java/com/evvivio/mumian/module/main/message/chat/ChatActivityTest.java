package com.evvivio.mumian.module.main.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import backend.AccountEndpoints;
import backend.BackendServer;
import backend.ChatEndpoints;
import backend.StartEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A patient's chat opened from the patient list, and a one-to-one chat with a colleague, as a logged-in doctor. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @After
    public void tearDown() {
        V2TIMCloud.reset();
    }

    @Test
    public void showsHistoryAndNewTextsAndSendsTheTypedText() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "张三");
        String chat = ChatEndpoints.patientChat(studioId, patient);
        V2TIMCloud.as(patient).sendGroupText(chat, "医生您好");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatId", chat);
        intent.putExtra("title", "张三");
        intent.putExtra("isGroup", true);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        V2TIMCloud.as(patient).sendGroupText(chat, "在吗");
        ChatTests.until(() -> ChatTests.shows(root, "在吗"));
        ChatTests.find(root, EditText.class, null).setText("收到");
        ChatTests.find(root, Button.class, "发送").performClick();
        ChatTests.until(() -> ChatTests.shows(root, "收到"));
        List<String> texts = ChatTests.texts(root);
        assertTrue(texts.toString(), texts.indexOf("医生您好") >= 0
                && texts.indexOf("医生您好") < texts.indexOf("在吗") && texts.indexOf("在吗") < texts.indexOf("收到"));
        List<V2TIMMessage> atPatient = V2TIMCloud.groupHistory(chat);
        assertEquals("收到", atPatient.get(atPatient.size() - 1).getTextElem().getText());
    }

    @Test
    public void oneToOneChatWithAColleagueShowsHisName() {
        TestLogin.loginDoctor();
        String colleague = StartEndpoints.addDoctor("13700000021", "钱医生", "钱医生工作室").id;
        BackendServer.get().area("account", AccountEndpoints.Accounts.class).studio(MuMianApplication.getStudio().getId())
                .members.add(colleague);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatId", colleague);
        intent.putExtra("isGroup", false);
        View root = Robolectric.buildActivity(ChatActivity.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "钱医生")));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
