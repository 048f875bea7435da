package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Stands in for the IM event listener of Tencent's IM UI kit (not served). TUIKit hands the IM
 * SDK replacement's connection, account and new-message events to every registered listener;
 * each method does nothing until a subclass overrides it.
 */
public abstract class IMEventListener {

    /** Another login took this account over. */
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onConnected() {
    }

    public void onDisconnected(int code, String desc) {
    }

    /** A message that another account sent to the logged-in one. */
    public void onNewMessage(V2TIMMessage msg) {
    }
}
