package com.tencent.imsdk.v2;

import android.content.Context;

import backend.AccountEndpoints;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Tencent IM SDK's entry point. Tencent's SDK is native code that needs
 * Tencent's cloud; this replacement connects to the in-process cloud ({@link V2TIMCloud}) instead:
 * the app's one connection logs in with a signature that the backend replacement issued, and the
 * managers act as the logged-in user. Callbacks come on the main thread.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();

    final Client client = new Client();
    private boolean initialized;

    public static V2TIMManager getInstance() {
        return instance;
    }

    /** "Connects" to the in-process cloud: the listener hears onConnecting and onConnectSuccess. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, final V2TIMSDKListener listener) {
        initialized = true;
        client.sdkListener = listener;
        if (listener != null) {
            V2TIMCloud.post(listener::onConnecting);
            V2TIMCloud.post(listener::onConnectSuccess);
        }
        return true;
    }

    public void unInitSDK() {
        V2TIMCloud.goOffline(client);
        client.sdkListener = null;
        initialized = false;
    }

    /**
     * Errors: 6013 not initialised, 6017 empty id or signature, 6206 a signature that the backend
     * replacement didn't issue for this user. A login while another is pending is refused (status 2).
     */
    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        if (!initialized) {
            V2TIMCloud.fail(callback, 6013, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            V2TIMCloud.fail(callback, 6017, "empty userID or userSig");
            return;
        }
        if (!AccountEndpoints.checkUserSig(userID, userSig)) {
            V2TIMCloud.fail(callback, 6206, "userSig not valid");
            return;
        }
        synchronized (V2TIMCloud.class) {
            if (client.status == V2TIM_STATUS_LOGINING) {
                V2TIMCloud.fail(callback, 6014, "login in progress");
                return;
            }
            final int before = client.status;
            client.status = V2TIM_STATUS_LOGINING;
            V2TIMCloud.post(() -> {
                synchronized (V2TIMCloud.class) {
                    if (client.status != V2TIM_STATUS_LOGINING) {
                        if (callback != null) {
                            callback.onError(6014, "logged out while logging in");
                        }
                        return;
                    }
                    if (before == V2TIM_STATUS_LOGINED) {
                        V2TIMCloud.goOffline(client);
                    }
                    V2TIMCloud.goOnline(client, userID);
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            });
        }
    }

    public void logout(V2TIMCallback callback) {
        V2TIMCloud.goOffline(client);
        V2TIMCloud.ok(callback);
    }

    /** The logged-in user, or null. */
    public String getLoginUser() {
        return client.loggedIn() ? client.userID : null;
    }

    public int getLoginStatus() {
        return client.status;
    }

    /** Profiles of the accounts the cloud knows among {@code userIDList}. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        synchronized (V2TIMCloud.class) {
            int err = V2TIMCloud.check(client);
            if (err != 0) {
                V2TIMCloud.fail(callback, err, "not logged in");
                return;
            }
            List<V2TIMUserFullInfo> r = new ArrayList<>();
            for (String id : userIDList) {
                V2TIMCloud.Account a = V2TIMCloud.known(id);
                if (a != null) {
                    V2TIMUserFullInfo i = new V2TIMUserFullInfo();
                    i.userID = a.id;
                    i.nickName = a.nickName;
                    i.faceUrl = a.faceUrl;
                    r.add(i);
                }
            }
            V2TIMCloud.value(callback, r);
        }
    }

    public static V2TIMMessageManager getMessageManager() {
        return instance.client.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return instance.client.conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return instance.client.groupManager;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return instance.client.signalingManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return instance.client.offlinePushManager;
    }
}
