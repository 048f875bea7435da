package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's C2C read receipt: who read, and when (seconds).
 */
public class V2TIMMessageReceipt {
    private final String userID;
    private final long timestamp;

    V2TIMMessageReceipt(String userID, long timestamp) {
        this.userID = userID;
        this.timestamp = timestamp;
    }

    public String getUserID() {
        return userID;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
