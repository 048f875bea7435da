package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * Receives conversation list updates, total unread count changes and newly added conversations.
 */
public interface IImportConversationManager {

    /**
     * 会话列表有更新
     * @param conversationInfos 会话列表
     */
    void onConversationUpdate(List<ConversationInfo> conversationInfos);

    /**
     * 更新未读数总数
     * @param count
     */
    void updateUnreadTotal(int count);

    /**
     * 新增会话
     * @param convs
     */
    void onNewConversation(List<ConversationInfo> convs);
}
