/*
 * Pairs a message id with a studio id as two plain string properties, both null until set and
 * returned unchanged.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a studio invitation.
 */
public class StudioIntationData {
    private String msgId;
    private String studioId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }
}
