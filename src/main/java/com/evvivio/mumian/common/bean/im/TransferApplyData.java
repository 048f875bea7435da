/*
 * Carries three independent strings, an applicant id, a message id and a voiceUserId, through
 * plain getters and setters. No field is checked, and each stays null until its setter runs.
 */
package com.evvivio.mumian.common.bean.im;

public class TransferApplyData {
    private String applicantId;
    private String msgId;
    private String voiceUserId;

    public String getVoiceUserId() {
        return voiceUserId;
    }

    public void setVoiceUserId(String voiceUserId) {
        this.voiceUserId = voiceUserId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }
}
