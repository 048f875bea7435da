/*
 * Carries the ids around a team invitation, each as a plain string with a getter and setter and no
 * checks: inviter and invitee with their studio ids, message and team ids, a further studio id and
 * a studio nickname. Its inviterStudioId, inviteeStudioId, inviterId, messageId and teamId fields
 * match ReplyDto field for field. inviteeId, studioId and studioNickname exist only here.
 */
package com.evvivio.mumian.common.bean.im;

public class TeamIntationData {
    private String inviterStudioId;
    private String inviteeId;
    private String inviterId;
    private String messageId;
    private String teamId;
    /**
     * Kept separate from inviterStudioId and inviteeStudioId. Nothing here derives one from
     * another, so each must be set on its own.
     */
    private String studioId;

    private String inviteeStudioId;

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

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    /**
     * Declared between methods rather than with the other fields. Its position has no effect on
     * behavior.
     */
    private String studioNickname;

    public String getStudioNickname() {
        return studioNickname;
    }

    public void setStudioNickname(String studioNickname) {
        this.studioNickname = studioNickname;
    }

    public String getInviterStudioId() {
        return inviterStudioId;
    }

    public void setInviterStudioId(String inviterStudioId) {
        this.inviterStudioId = inviterStudioId;
    }

    public String getInviteeId() {
        return inviteeId;
    }

    public void setInviteeId(String inviteeId) {
        this.inviteeId = inviteeId;
    }
}
