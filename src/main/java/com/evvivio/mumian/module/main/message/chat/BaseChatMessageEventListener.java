/*
 * Chat message event listener that ignores send failures by default, so subclasses only implement
 * the remaining callbacks.
 */
package com.evvivio.mumian.module.main.message.chat;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 *  消息发送失败的监听
 */
public abstract class BaseChatMessageEventListener implements ChatManagerKit.ChatMessageEventListener {
    @Override
    public void onSendMsgError(MessageInfo messageInfo) {
    }
}
