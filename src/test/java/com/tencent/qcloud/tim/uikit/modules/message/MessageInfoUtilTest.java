/*
 * Tests, under Robolectric, that messages travel between two IM accounts and come back out of
 * MessageInfoUtil as expected: a custom card that doctor1 sends reaches patient1, and call
 * signalling that patient1 sends reaches doctor1. setUp starts TUIKit, registers a listener that
 * collects doctor1's incoming messages in doctorGot, and logs doctor1 in. tearDown undoes that
 * registration and resets V2TIMCloud. Every send is followed by idle(), so the queued callbacks
 * and listeners have run before anything is asserted.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvivio.mumian.common.bean.im.CustomIMMsg;
import com.evvivio.mumian.common.mgr.ChatMessageMgr;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCloud;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.model.CallModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Conversion between the SDK's messages and the kit's MessageInfo, both ways. */
@RunWith(RobolectricTestRunner.class)
public class MessageInfoUtilTest {

    /**
     * Messages delivered to doctor1, in arrival order; the call test reads index 0 as the invite
     * and index 1 as the cancel.
     */
    private final List<V2TIMMessage> doctorGot = new ArrayList<>();
    private final IMEventListener listener = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage msg) {
            doctorGot.add(msg);
        }
    };

    @Before
    public void setUp() {
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, TUIKit.getConfigs());
        // TUIKit is set up through static calls, so this registration outlives the test instance
        // unless tearDown removes it.
        TUIKit.addIMEventListener(listener);
        TUIKit.login("doctor1", V2TIMCloud.userSig("doctor1"), null);
        // Lets the login, which was given no callback, finish before the test body sends anything.
        idle();
    }

    @After
    public void tearDown() {
        TUIKit.removeIMEventListener(listener);
        V2TIMCloud.reset();
    }

    @Test
    public void customMessageSentByChatMessageMgrReadsBackAtThePatient() {
        final List<V2TIMMessage> patientGot = new ArrayList<>();
        // patient1's side is observed through its own message manager, so what arrives there is
        // checked apart from doctor1's listener.
        V2TIMCloud.as("patient1").getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                patientGot.add(msg);
            }
        });
        CustomIMMsg card = new CustomIMMsg();
        card.setType("FOLLOWUP_PLAN");
        card.setText("随访计划");
        // This exact string is compared with the data read back, so the card must pass through
        // unchanged.
        String json = JSON.toJSONString(card);

        MessageInfo sent = MessageInfoUtil.buildCustomMessage(json);
        ChatMessageMgr.getInstance().sendMessage(sent, "patient1", false, false, null, null);
        idle();

        // The status reads as sent only after idle() has run the send's queued work.
        assertEquals(MessageInfo.MSG_STATUS_SEND_SUCCESS, sent.getStatus());
        assertEquals(1, patientGot.size());
        MessageInfo back = MessageInfoUtil.TIMMessage2MessageInfo(patientGot.get(0)).get(0);
        assertEquals(MessageInfo.MSG_TYPE_CUSTOM, back.getMsgType());
        assertEquals(json, back.getData());
        // The read-back message must keep the sender's id and report doctor1 as its sender.
        assertEquals(sent.getId(), back.getId());
        assertEquals("doctor1", back.getFromUser());
        assertFalse(back.isSelf());
    }

    @Test
    public void callSignallingBecomesAvCallMessage() {
        JSONObject data = new JSONObject();
        // The extra data carries only the version, the call type and the room id.
        data.put(CallModel.SIGNALING_EXTRA_KEY_VERSION, 4);
        data.put(CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE, 2);
        data.put(CallModel.SIGNALING_EXTRA_KEY_ROOM_ID, 321);
        String inviteId = V2TIMCloud.as("patient1").getSignalingManager().invite("doctor1", data.toJSONString(), false, null, 30, null);
        idle();
        V2TIMCloud.as("patient1").getSignalingManager().cancel(inviteId, "{\"version\":4}", null);
        idle();

        CallModel invite = callModel(doctorGot.get(0));
        assertEquals(1, invite.action);
        assertEquals(2, invite.callType);
        assertEquals(321, invite.roomId);
        // The sender and callId are not in the extra data, so the conversion must take them from
        // the signalling itself.
        assertEquals("patient1", invite.sender);
        assertEquals(inviteId, invite.callId);
        CallModel cancel = callModel(doctorGot.get(1));
        // The invite reads as action 1 and the cancel as action 2, and both carry the same invite
        // id.
        assertEquals(2, cancel.action);
        assertEquals(inviteId, cancel.callId);
    }

    private static CallModel callModel(V2TIMMessage msg) {
        // The converted message's data is a JSON envelope whose "type" must be AV_CALL and whose
        // "data" is a string that is parsed again into a CallModel.
        JSONObject envelope = JSON.parseObject(MessageInfoUtil.TIMMessage2MessageInfo(msg).get(0).getData());
        assertEquals("AV_CALL", envelope.getString("type"));
        return JSON.parseObject(envelope.getString("data"), CallModel.class);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, on the test thread.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
