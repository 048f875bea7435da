package com.evvivio.mumian.common.bean.im;

/**
 * Data that only names the message it answers.
 */
public class BaseIMMsgData {
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
