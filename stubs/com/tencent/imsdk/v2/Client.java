package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One connection to the in-memory IM cloud that stands in for Tencent's IM service: the app's
 * (held by {@link V2TIMManager}, logging in and out) or a second account's ({@link V2TIMCloud#as}).
 * Holds the listeners and the managers that act as this connection's user.
 */
final class Client {
    String userID;
    int status = V2TIMManager.V2TIM_STATUS_LOGOUT;
    V2TIMSDKListener sdkListener;
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> convListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSignalingListener> sigListeners = new CopyOnWriteArrayList<>();
    final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    final V2TIMSignalingManager signalingManager = new V2TIMSignalingManager(this);
    final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager(this);

    boolean loggedIn() {
        return status == V2TIMManager.V2TIM_STATUS_LOGINED;
    }
}
