/*
 * Names both sides of an invitation, the inviter and the invitee, each by an id and a display
 * name, as four plain string properties.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of an invitation message.
 */
public class InviteData {
    /**
     * A side's id and name are set separately, so nothing keeps them matching; each pair stays
     * null until set.
     */
    private String inviterId;
    private String inviterName;
    private String inviteeId;
    private String inviteeName;

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public String getInviterName() {
        return inviterName;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public String getInviteeId() {
        return inviteeId;
    }

    public void setInviteeId(String inviteeId) {
        this.inviteeId = inviteeId;
    }

    public String getInviteeName() {
        return inviteeName;
    }

    public void setInviteeName(String inviteeName) {
        this.inviteeName = inviteeName;
    }
}
