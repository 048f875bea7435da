package com.evvivio.mumian.module.main.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import backend.ChatEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.R;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.TestWait;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.ReplyData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.obvetor.base.common.http.RetrofitMgr;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** A patient's chat opened from the patient list, as a logged-in doctor: texts, quick replies, voice. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private String patient;

    /** A new doctor's patient 张三 and their chat. */
    private String patientChat() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        patient = StudioEndpoints.addPatient(studioId, "张三");
        return ChatEndpoints.patientChat(studioId, patient);
    }

    /** The chat opened as the patient list opens it; its screen. */
    private static View open(String chat) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatId", chat);
        intent.putExtra("title", "张三");
        intent.putExtra("isGroup", true);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        V2TIMCloud.reset();
    }

    @Test
    public void showsHistoryAndNewTextsAndSendsTheTypedText() {
        String chat = patientChat();
        V2TIMCloud.as(patient).sendGroupText(chat, "医生您好");
        View root = open(chat);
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
    public void quickRepliesAreSavedAndATappedOneIsSent() {
        String chat = patientChat();
        View root = open(chat);
        ChatTests.tap(root, "+");
        ChatTests.until(() -> ChatTests.shows(root, "快捷回复"));
        ChatTests.tap(root, "快捷回复");
        for (String reply : new String[]{"请按时服药", "明天上午复诊"}) {
            ChatTests.until(() -> root.findViewById(R.id.btn_new) != null && root.findViewById(R.id.btn_new).isShown());
            TestWait.click(root.findViewById(R.id.btn_new));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.tv_content)).setText(reply);
            TestWait.click(dialog.findViewById(R.id.btn_positive));
            ChatTests.until(() -> ChatTests.shows(root, reply));
        }
        List<ReplyData> saved = RetrofitMgr.getInstance().create(AppService.class).replysList().blockingFirst().getPayload().getData();
        assertEquals(2, saved.size());

        ChatTests.tap(root, "明天上午复诊");
        ChatTests.until(() -> V2TIMCloud.groupHistory(chat).size() == 1);
        assertEquals("明天上午复诊", V2TIMCloud.groupHistory(chat).get(0).getTextElem().getText());
    }

    @Test
    public void receivedVoiceMessageShows() throws Exception {
        String chat = patientChat();
        View root = open(chat);
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.m4a");
        Files.write(voice.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        V2TIMMessageManager sender = V2TIMCloud.as(patient).getMessageManager();
        sender.sendMessage(sender.createSoundMessage(voice.getPath(), 3), null, chat, 0, false, null, null);
        assertTrue(ChatTests.texts(root).toString(), ChatTests.until(() -> ChatTests.shows(root, "[语音] ▶")));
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

    @Test
    public void cardsSentBeforeTheChatOpensShowInItsHistory() {
        String chat = patientChat();
        V2TIMCloud.as(patient).sendGroupCustom(chat, "{\"type\":\"PATIENT_PAY_SERVICE_ORDER_SUCCEED\","
                + "\"data\":\"{\\\"userName\\\":\\\"张三\\\",\\\"serviceType\\\":\\\"陪诊\\\"}\"}");
        View root = open(chat);
        assertTrue(ChatTests.texts(root).toString(), ChatTests.until(() -> ChatTests.shows(root, "付款成功！")));
    }
}
