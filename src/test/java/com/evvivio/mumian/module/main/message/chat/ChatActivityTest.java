package com.evvivio.mumian.module.main.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import backend.ChatEndpoints;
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

import java.util.List;

/** A patient's chat opened from the patient list, as a logged-in doctor. */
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
    public void cardsShowOnlyTheButtonsTheirTypeSets() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "李四");
        String chat = ChatEndpoints.patientChat(studioId, patient);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatId", chat);
        intent.putExtra("title", "李四");
        intent.putExtra("isGroup", true);
        View root = Robolectric.buildActivity(ChatActivity.class, intent).setup().get().getWindow().getDecorView();
        // The patient has paid for a service and asks to join the studio.
        V2TIMCloud.as(patient).sendGroupCustom(chat, "{\"type\":\"PATIENT_PAY_SERVICE_ORDER_SUCCEED\","
                + "\"data\":\"{\\\"userName\\\":\\\"李四\\\",\\\"serviceType\\\":\\\"陪诊\\\"}\"}");
        V2TIMCloud.as(patient).sendGroupCustom(chat, "{\"type\":\"PATIENT_JOIN_STUDIO_APPLY\",\"text\":\"李四申请加入工作室\"}");
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "付款成功！") && ChatTests.shows(root, "同意加入")));
        List<String> texts = ChatTests.texts(root);
        assertFalse(texts.toString(), texts.contains("拒绝服务") || texts.contains("查看咨询服务") || texts.contains("查看"));
    }
}
