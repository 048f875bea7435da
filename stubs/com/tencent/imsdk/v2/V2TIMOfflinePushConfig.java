package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's offline push registration: the vendor business id and the
 * device token.
 */
public class V2TIMOfflinePushConfig {
    final long businessID;
    final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }
}
