/*
 * Stores the message list passed to start by reference, replacing any earlier list.
 */
package com.evvivio.mumian.common.mgr;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class ChatRecordMgr {


    List<MessageInfo> msgList;
    public void start(List<MessageInfo> chatInfoList) {
        msgList = chatInfoList;

    }
}
