package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 自定义消息记录接口
 *
 */
public interface CustomHistoryAdapter {

    /**
     * 拉取单聊消息
     * @param userID  对方用户ID
     * @param count   拉取消息个数
     * @param lastMessage 上次拉取到的最后一条消息
     * @param callback 拉取结果回调
     */
    void getC2CHistoryMessageList(String userID, int count, MessageInfo lastMessage, V2TIMValueCallback callback);

    /**
     * 拉取群聊消息
     * @param groupID  群ID
     * @param count   拉取消息个数
     * @param lastMessage 上次拉取到的最后一条消息
     * @param callback 拉取结果回调
     */
    void getGroupHistoryMessageList(String groupID, int count, MessageInfo lastMessage, V2TIMValueCallback callback);

    /**
     * 删除消息
     * @param id
     * @param messageInfo
     * @param provider
     */
    void deleteMessageFromIM(int id, MessageInfo messageInfo, ChatProvider provider);

    /**
     * 单条删除消息
     * @param id
     * @param messageInfo 消息item
     * @param provider
     */
    boolean deleteMessage(int id, MessageInfo messageInfo, ChatProvider provider);
}
