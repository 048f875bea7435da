package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's offline push registration. Vendor push channels are device
 * services that aren't here: the in-memory cloud records the token for the logged-in account and
 * pushes nothing.
 */
public class V2TIMOfflinePushManager {
    private final Client client;

    V2TIMOfflinePushManager(Client client) {
        this.client = client;
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        synchronized (V2TIMCloud.class) {
            int err = V2TIMCloud.check(client);
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "not logged in");
                return;
            }
            V2TIMCloud.account(client.userID).pushConfig = config;
            V2TIMCloud.ok(callback);
        }
    }
}
