package com.evvivio.mumian.module.main.message.assistant;

import com.evvivio.mumian.common.bean.PushMsg;
import com.evvivio.mumian.module.main.message.assistant.holder.MsgPushHolder;

/**
 * Called for each message row after the default avatar is set, so it may override the holder's
 * views.
 */
public interface MsgPushDrawListener {
    /**
     * 渲染消息接口
     *
     * @param pushMsgHolder 消息容器
     * @param pushMsg 消息数据
     */
    void onDraw(MsgPushHolder pushMsgHolder, PushMsg pushMsg);
}
