/*
 * Carries a single message id string with a getter and setter.
 */
package com.evvivio.mumian.common.bean.im;

public class InvitationPatientData {
    public String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
