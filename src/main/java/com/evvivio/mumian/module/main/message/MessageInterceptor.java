package com.evvivio.mumian.module.main.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationInterceptor;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.evvivio.mumian.common.constant.IMMsgType;

/**
 * The UI kit's hook for every converted message: a custom message gets the tip text of its type
 * as its shown text (e.g. "[日程提醒]" instead of "[自定义消息]"), used for conversation lists and
 * notifications, and the chat-record flag of its type. Other messages pass unchanged.
 */
public class MessageInterceptor implements ConversationInterceptor {

    @Override
    public MessageInfo interceptor(MessageInfo messageInfo) {
        if (messageInfo == null || messageInfo.getMsgType() != MessageInfo.MSG_TYPE_CUSTOM) {
            return messageInfo;
        }
        String data = messageInfo.getData();
        messageInfo.setExtra(IMMsgType.getMsgTipByCustomMsg(data));
        try {
            JSONObject json = JSON.parseObject(data);
            if (json != null) {
                messageInfo.setSltFlag(IMMsgType.sltFlag(json.getString("type")));
            }
        } catch (Exception e) {
            // not JSON: the kit's default flag stays
        }
        return messageInfo;
    }
}
