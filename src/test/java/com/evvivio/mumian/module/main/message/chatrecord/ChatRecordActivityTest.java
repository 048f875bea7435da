/*
 * Saves a chat record through the app's own HTTP service and opens ChatRecordActivity on the
 * returned id, checking that the recorded patient message is drawn. A patient text is sent through
 * the IM fake, converted into MessageInfo items, serialized by MMDataUtil.chatRecordHistory, and
 * posted with saveForwardMessage; the payload id then travels in the intent as recordId. tearDown
 * resets the IM fake.
 */
package com.evvivio.mumian.module.main.message.chatrecord;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import backend.ChatEndpoints;
import backend.StudioEndpoints;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.obvetor.base.common.http.RetrofitMgr;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A chat record shared from a patient's chat (saved as the chat's share does), opened from its card. */
@RunWith(RobolectricTestRunner.class)
public class ChatRecordActivityTest {

    @After
    public void tearDown() {
        V2TIMCloud.reset();
    }

    @Test
    public void showsTheRecordedMessages() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String patient = StudioEndpoints.addPatient(studioId, "张三");
        String chat = ChatEndpoints.patientChat(studioId, patient);
        List<MessageInfo> picked = new ArrayList<>();
        // sendGroupText returns the sent message, which is converted into MessageInfo items; this
        // list holds only that one message.
        picked.addAll(MessageInfoUtil.TIMMessage2MessageInfo(V2TIMCloud.as(patient).sendGroupText(chat, "术后第三天伤口有点痒")));
        String json = MMDataUtil.chatRecordHistory(picked);
        // blockingFirst waits for the save, so the record exists on the backend before the
        // activity is built.
        String id = RetrofitMgr.getInstance().create(AppService.class)
                .saveForwardMessage(RequestBody.create(json, MediaType.parse("application/json"))).blockingFirst().getPayload().getId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRecordActivity.class);
        intent.putExtra("recordId", id);
        intent.putExtra("title", "张三的聊天记录");
        View root = Robolectric.buildActivity(ChatRecordActivity.class, intent).setup().get().getWindow().getDecorView();
        // The record loads asynchronously, so the text is polled for rather than checked once.
        assertTrue(ChatTests.until(() -> ChatTests.shows(root, "术后第三天伤口有点痒")));
    }
}
