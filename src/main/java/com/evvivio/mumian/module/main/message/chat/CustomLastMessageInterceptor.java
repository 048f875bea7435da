/*
 * Decides whether a chat message is hidden; returning true intercepts it. Group tip messages are
 * always hidden. Custom messages are parsed as JSON with a "type" string and a nested "data"
 * payload, flagged through IMMsgType.sltFlag, and then hidden by type. Some cases depend on the
 * patient id taken from the group id, the call action, or the user type. Every other message
 * passes through unchanged.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.model.CallModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TimMsg;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.im.TransferApplyData;
import com.evvivio.mumian.common.constant.IMMsgType;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomLastMessageInterceptor implements ChatProvider.ChatInterceptor {

    @Override
    public boolean interceptor(MessageInfo messageInfo, boolean isNewMessage) {
        if (messageInfo == null)
            return false;
        int type;
        // Source type 0 carries a V2TIMMessage and any other value a TimMsg; both give the element
        // type and group id used below.
        if (messageInfo.getSourceType() == 0) {
            V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();
            type = v2TIMMessage.getElemType();
            v2TIMMessage.getSender();
        } else {
            TimMsg msg = messageInfo.getTimMsg();
            type = msg.getElemType();
            msg.getSender();
        }
        if (type == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
            return true;
        } else if (type == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            String data;
            String customMessageStr;
            String groupId;
            if (messageInfo.getSourceType() == 0) {
                data = messageInfo.getData();
                groupId = messageInfo.getTimMessage().getGroupID();
            } else {
                data = messageInfo.getData();
                groupId = messageInfo.getTimMsg().getGroupID();
            }
            try {
                JSONObject mJSONObject = new JSONObject(data);
                String type1 = mJSONObject.optString("type");
                customMessageStr = mJSONObject.optString("data");
                if (isNewMessage) {
                    Log.d("CustomMessage", "新自定义消息：" + mJSONObject.toString());
                }
                // The flag is set before any return, so intercepted custom messages carry it as
                // well.
                messageInfo.setSltFlag(IMMsgType.sltFlag(type1));
                String patientUserId = groupId;
                // The patient user id is the group id with "PS" removed. Example: "PS123" gives
                // "123". replace removes every occurrence, not only the prefix; other group ids
                // are used unchanged.
                if (groupId != null && groupId.startsWith("PS")) {
                    patientUserId = groupId.replace("PS", "");
                }
                Log.d("CustomLastMessageInterc", "groupId:" + groupId + "__patientUserId:" + patientUserId);
                if ("VOICE_TRANSFER_APPLY".equals(type1)) {
                    TransferApplyData transferApplyData = new Gson().fromJson(customMessageStr, TransferApplyData.class);
                    transferApplyData.getApplicantId();
                    String voiceUserId = transferApplyData.getVoiceUserId();
                    int userType = MuMianApplication.getUserType();
                    // User type 1 always sees the apply. Other users see it only when the voice
                    // user is this group's patient. Example: group "PS123", voiceUserId "456",
                    // userType 2 is hidden.
                    if ((patientUserId == null || !patientUserId.equals(voiceUserId)) && userType != 1) {
                        return true;
                    }
                } else if ("VOICE_TRANSFER_REJECT_APPLY".equals(type1)) {
                    TransferApplyData transferApplyData = new Gson().fromJson(customMessageStr, TransferApplyData.class);
                    transferApplyData.getApplicantId();
                    String voiceUserId = transferApplyData.getVoiceUserId();
                    // The reject notice is hidden exactly when it concerns this group's patient;
                    // otherwise it is shown.
                    if (patientUserId != null && patientUserId.equals(voiceUserId)) {
                        return true;
                    }

                } else if ("MEMBER_EXIT_GROUP_CHATS".equals(type1)) {
                    return true;
                } else if ("AV_CALL".equals(type1)) {// 通话信息
                    CallModel callModel = JSON.parseObject(customMessageStr, CallModel.class);
                    int action = callModel.action;
                    int callType = callModel.callType;
                    // Action 1 is hidden only when inviteMember is 1. Actions 0, 3, 6 and 7 are
                    // always hidden. Any other action falls through and is shown.
                    if (1 == action) {
                        if (callModel.inviteMember == 1) {
                            return true;
                        }
                    } else if (3 == action) {
                        return true;
                    } else if (6 == callModel.action) {
                        return true;
                    } else if (7 == callModel.action) {
                        return true;
                    } else if (0 == callModel.action) {
                        return true;
                    }
                } else if ("REMIND_PATIENTS_BUY_INTERROGATION_CARD".equals(type1)) {

                    return true;
                } else if ("EXTEND_CALL_DURATION".equals(type1)) {
                    return true;
                } else if ("MEMBER_EXIT_CALL_ROOM".equals(type1)) {
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
