package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's group manager. Groups themselves are made on the server side
 * ({@link V2TIMCloud#createGroup}); here a member sets how its group's messages reach it.
 */
public class V2TIMGroupManager {
    private final Client client;

    V2TIMGroupManager(Client client) {
        this.client = client;
    }

    /**
     * 0 receive, 1 don't receive (not delivered, not stored in this member's conversation),
     * 2 receive without notice (delivered; the conversation's recvOpt says 2).
     */
    public void setReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        synchronized (V2TIMCloud.class) {
            int err = V2TIMCloud.check(client);
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "not logged in");
                return;
            }
            V2TIMCloud.Group g = V2TIMCloud.group(groupID);
            if (g == null) {
                V2TIMCloud.fail(callback, 10010, "no such group");
            } else if (!g.members.contains(client.userID)) {
                V2TIMCloud.fail(callback, 10007, "not a member of the group");
            } else {
                g.recvOpts.put(client.userID, opt);
                V2TIMCloud.ok(callback);
            }
        }
    }
}
