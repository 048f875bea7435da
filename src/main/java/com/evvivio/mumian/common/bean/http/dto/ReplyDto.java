/*
 * Carries five identifier strings for the inviter, the inviter's studio, the invitee's studio, a
 * message and a team, through plain accessors. Nothing is checked, and unset fields stay null. All
 * five field names also appear in TeamIntationData with the same String type, so values map across
 * one to one.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class ReplyDto {

    private String inviteeStudioId;
    private String inviterId;
    private String inviterStudioId;
    private String messageId;
    private String teamId;

    /**
     * This setter sits apart from its getter at the end of the class, but the pair still reads and
     * writes the same field.
     */
    public void setInviterStudioId(String inviterStudioId) {
        this.inviterStudioId = inviterStudioId;
    }

    public String getInviteeStudioId() {
        return inviteeStudioId;
    }

    public void setInviteeStudioId(String inviteeStudioId) {
        this.inviteeStudioId = inviteeStudioId;
    }

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getInviterStudioId() {
        return inviterStudioId;
    }
}
