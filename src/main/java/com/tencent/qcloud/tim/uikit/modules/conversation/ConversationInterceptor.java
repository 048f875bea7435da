/*
 * Hook that takes a message and returns a MessageInfo, so implementers can inspect or replace it.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface ConversationInterceptor {

    /**
     * 拦截消息
     * @param messageInfo
     * @return
     */
    MessageInfo interceptor(MessageInfo messageInfo);
}
