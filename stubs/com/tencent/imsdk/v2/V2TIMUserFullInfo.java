package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's user profile, as the in-memory cloud holds it
 * ({@link V2TIMCloud#setProfile}).
 */
public class V2TIMUserFullInfo {
    String userID;
    String nickName;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
