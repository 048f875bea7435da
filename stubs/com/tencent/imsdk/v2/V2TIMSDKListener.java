package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's connection listener. The in-memory replacement "connects" on
 * initSDK and kicks a session when the account logs in elsewhere ({@link V2TIMCloud#loginElsewhere}).
 * The backend replacement's signatures don't run out, so onUserSigExpired is never called.
 */
public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
