/*
 * Sends a text from a doctor's chat with a new patient and checks the WeChat push the backend
 * records for it. It logs in a fresh doctor, adds a patient and chat to his studio, opens the
 * chat, types and taps send, then waits for the push list to grow and checks the new entry's
 * fields.
 */
package com.evvivio.mumian.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import backend.ChatEndpoints;
import backend.PushEndpoints;
import backend.StudioEndpoints;
import com.alibaba.fastjson.JSONObject;
import com.evvivio.mumian.TestLogin;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.module.main.message.ChatTests;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A text sent in a patient's chat is handed to the backend for the patient's WeChat push. */
@RunWith(RobolectricTestRunner.class)
public class WechatPushMgrTest {

    @After
    public void tearDown() {
        // @After runs whether the test passes or fails, so a failed assertion never skips the IM
        // reset.
        V2TIMCloud.reset();
    }

    @Test
    public void aSentTextIsPushedToWechat() {
        TestLogin.loginDoctor();
        String studioId = MuMianApplication.getStudio().getId();
        String chat = ChatEndpoints.patientChat(studioId, StudioEndpoints.addPatient(studioId, "张三"));
        View root = ChatTests.openChat(chat, null, true).getWindow().getDecorView();
        // Counted once the chat is open, so the push from the send is the entry at index before,
        // read below.
        int before = PushEndpoints.wechatPushes().size();
        ChatTests.find(root, EditText.class, null).setText("按时吃药");
        ChatTests.find(root, Button.class, "发送").performClick();

        assertTrue(ChatTests.until(() -> PushEndpoints.wechatPushes().size() > before));
        JSONObject push = PushEndpoints.wechatPushes().get(before);
        assertEquals(chat, push.getString("groupId"));
        assertEquals(V2TIMManager.getInstance().getLoginUser(), push.getString("fromUser"));
        assertEquals("按时吃药", push.getString("data"));
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, push.getIntValue("type"));
    }
}
