package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Stands in for the Tencent IM SDK's signalling record. The in-memory cloud stores each
 * invitation step (unless online-only) as a custom message whose data is this object as Gson JSON:
 * businessID 1, inviteID, inviter, groupID, inviteeList, data, timeout and actionType
 * (1 invite, 2 cancel, 3 accept, 4 reject, 5 timeout).
 */
public class V2TIMSignalingInfo {
    int businessID = 1;
    String inviteID;
    String inviter;
    String groupID;
    List<String> inviteeList;
    String data;
    int timeout;
    int actionType;

    public String getInviteID() {
        return inviteID;
    }

    public String getInviter() {
        return inviter;
    }

    public String getGroupID() {
        return groupID;
    }

    public List<String> getInviteeList() {
        return inviteeList;
    }

    public String getData() {
        return data;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getActionType() {
        return actionType;
    }
}
