/*
 * Turns custom IM messages into app refreshes: it refreshes the application provider and posts
 * EventBus events tagged JOINED_STUDIO, UPDATE_CHAT_LIST, CREATE and others.
 * checkRefreshInfoFromPush takes a raw push payload string, and checkRefreshInfo takes a received
 * message. Both parse the JSON into CustomMessageInfo, log and drop payloads that fail to parse,
 * and branch on the type field. The two paths cover overlapping but different type sets, and some
 * shared types post different events on each path.
 */
package com.evvivio.mumian.common.mgr;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.obvetor.base.common.log.FLog;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.CustomMessageInfo;
import com.evvivio.mumian.common.utils.EventBusUtil;

public class MessageEventRefresh {

    //rom 推送过来的消息，统一处理

    public void checkRefreshInfoFromPush(String customMsg) {
        Log.d("ThirdPush","checkRefreshInfoFromXiaomian: ");
        // The raw string goes to ChatMessageMgr before parsing, so that call sees even payloads
        // that fail to parse.
        ChatMessageMgr.resCheckLoad(customMsg);

        //得到数据，做相关解析

        CustomMessageInfo customMessageInfo = null;
        // A parse exception is logged and leaves customMessageInfo null, which returns below.
        try {
            customMessageInfo = JSON.parseObject(customMsg, CustomMessageInfo.class);
        }catch (Exception e){
            e.printStackTrace();
            FLog.e(e.getMessage());
        }

        if (customMessageInfo == null) {
            return;
        }

        String type = customMessageInfo.getType();
        String text = customMessageInfo.getText();

        FLog.d("消息类型：" + type);

        // Membership changes on the push path refresh the provider and post JOINED_STUDIO; a
        // dissolved studio also posts UPDATE_CHAT_LIST.
        if ("ASSISTANT_QUIT_STUDIO".equals(type) || "ASSISTANT_JOIN_STUDIO".equals(type) ||
                "JOIN_STUDIO_SELF".equals(type) || "QUIT_STUDIO_SELF".equals(type)|| "PLEASE_OUT_STUDIO".equals(type)
                || "DISSOLVE_STUDIO_CREATOR".equals(type) || "STUDIO_APPLY_SUCCESS".equals(type)) {
            MuMianApplication.getProvider().refresh();
            EventBusUtil.sendEvent(true, "JOINED_STUDIO");
            if ("DISSOLVE_STUDIO_CREATOR".equals(type)) {
                EventBusUtil.sendEvent(true, "UPDATE_CHAT_LIST");
            }
        } else if ("STUDIO_APPLY_FAIL".equals(type)) {
            MuMianApplication.getProvider().refresh();

        } else if ("PATIENT_JOIN_STUDIO".equals(type) || "JOIN_STUDIO_PATIENT".equals(type)) {
//            患者加入工作室
            String data = customMessageInfo.getData();

            EventBusUtil.sendEvent(data, "PATIENT_JOIN_STUDIO");
            EventBusUtil.sendEvent(true, "UPDATE_CHAT_LIST");

        } else if ("PATIENT_AGREE_JOIN_STUDIO".equals(type)) {
//            患者同意加入工作室
            String chatId = "";
            // A push payload carries no conversation here, so an empty chat id is posted, unlike
            // checkRefreshInfo, which takes the id from the message.
            EventBusUtil.sendEvent(chatId, "PATIENT_JOIN_STUDIO_CHATID");
            EventBusUtil.sendEvent(true, "UPDATE_CHAT_LIST");

        } else if ("QUIT_STUDIO_PATIENT".equals(type)) {
            EventBusUtil.sendEvent(false, "UPDATE_CHAT_LIST");

        } else if ("OPEN_CREATE_TEAM_OF_DOCTOR".equals(type)) {

            // CREATE and UPDATE_TEAM are posted with false as their payload, and the team-creation
            // type also triggers the same studio refresh as a membership change.
            EventBusUtil.sendEvent(false, "CREATE");
            MuMianApplication.getProvider().refresh();
            EventBusUtil.sendEvent(true, "JOINED_STUDIO");
        } else if ("DOCTOR_AGREE_INVITE_JOIN_TEAM_OF_DOCTOR".equals(type)
                || "ASSISTANT_AGREE_INVITE_JOIN_TEAM_OF_ASSISTANT".equals(type)) {

            EventBusUtil.sendEvent(false, "CREATE");
            EventBusUtil.sendEvent(false, "UPDATE_TEAM");
        }

    }

    public void checkRefreshInfo(MessageInfo message) {
        FLog.d("checkRefreshInfo() called with: info = [" + message + "]");
        // Type 128 is handled by reading the bytes of the custom element. Type 0 is handled by
        // checking the message's extra text, and other types are ignored.
        if (message.getMsgType() == 128) {
            //得到数据，做相关解析

            byte[] data = message.getTimMessage().getCustomElem().getData();
            // The bytes are decoded with the platform's default charset.
            String customMsg = new String(data);

            Log.d("MUMIAN_DATA", "自定义消息：" + customMsg);
            CustomMessageInfo customMessageInfo = null;
            try {
                customMessageInfo = JSON.parseObject(customMsg, CustomMessageInfo.class);
            }catch (Exception e){
                e.printStackTrace();
                FLog.e(e.getMessage());
            }

            if (customMessageInfo == null) {
                return;
            }

            String type = customMessageInfo.getType();
            String text = customMessageInfo.getText();

            Log.d("ThirdPush", "消息类型：" + type);

            if ("ASSISTANT_QUIT_STUDIO".equals(type) || "ASSISTANT_JOIN_STUDIO".equals(type) ||
                    "QUIT_STUDIO_SELF".equals(type) || "JOIN_STUDIO_SELF".equals(type) || "STUDIO_APPLY_SUCCESS".equals(type)) {
                MuMianApplication.getProvider().refresh();
                EventBusUtil.sendEvent(true, "JOINED_STUDIO");
            } else if ("STUDIO_APPLY_FAIL".equals(type)) {
                MuMianApplication.getProvider().refresh();

            } else if ("PATIENT_JOIN_STUDIO".equals(type) || "JOIN_STUDIO_PATIENT".equals(type)) {
                //患者加入工作室
                String dataStr = customMessageInfo.getData();

                EventBusUtil.sendEvent(dataStr, "PATIENT_JOIN_STUDIO");
                EventBusUtil.sendEvent(true, "UPDATE_CHAT_LIST");

            } else if ("PATIENT_AGREE_JOIN_STUDIO".equals(type)) {
                //患者同意加入工作室
                String chatId;
                // A group message uses its group id as the chat id; otherwise the sender's id is
                // used.
                if (message.isGroup()) {
                    chatId = message.getTimMessage().getGroupID();
                } else {
                    chatId = message.getFromUser();
                }

                Log.d("MUMIAN_DATA", "患者加入工作室：会话id：" + chatId);
                EventBusUtil.sendEvent(chatId, "PATIENT_JOIN_STUDIO_CHATID");
                EventBusUtil.sendEvent(false, "UPDATE_CHAT_LIST");

            } else if ("QUIT_STUDIO_PATIENT".equals(type)) {

                EventBusUtil.sendEvent(false, "UPDATE_CHAT_LIST");
            } else if ("DOCTOR_CREATE_SERVICE_ORDER".equals(type)) {

                EventBusUtil.sendEvent(false, "UPDATE_CHAT_LIST");
            } else if ("DOCTOR_AGREE_JOIN_STUDIO_APPLY".equals(type)) {

                EventBusUtil.sendEvent(true, "UPDATE_CHAT_LIST");
            } else if ("AV_CALL".equals(type)) {

                EventBusUtil.sendEvent(true, "AVCALL");
            }else if ("HOSPITAL_GUIDE_SMART_SERVICES_END".equals(type)) {
                EventBusUtil.sendEvent(false, "UPDATE_CHAT_LIST");
            }
        } else if (message.getMsgType() == 0){
            // The extra is cast to String, so it must hold a String or be null. Text containing
            // either phrase below triggers the same refresh as a studio membership change.
            String content = (String) message.getExtra();
            if (!TextUtils.isEmpty(content) ) {
                if (content.contains("解散工作室") || content.contains("解除与工作室")) {
                    MuMianApplication.getProvider().refresh();
                    EventBusUtil.sendEvent(true, "JOINED_STUDIO");
                }
            }
        }
    }

}
