/*
 * Holds the kit's static state. init keeps the application context and configs, starts the IM SDK
 * with sdkListener and msgListener, and creates the calling engine. A successful login stores the
 * signature and loads conversations, and a successful logout clears both. Connection, kick,
 * signature-expiry and new-message events go to every registered IMEventListener.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationInterceptor;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the core of Tencent's IM UI kit (not served): starts the IM SDK replacement and
 * the calling engine, logs in and out through the SDK, hands its connection, account and
 * new-message events to the registered IMEventListeners, and keeps the message interceptor that
 * message conversion applies.
 */
public class TUIKitImpl {

    private static final String MODULE = "TUIKit";
    private static Context sAppContext;
    private static TUIKitConfigs sConfigs = TUIKitConfigs.getConfigs();
    private static ConversationInterceptor sInterceptor;
    /**
     * Copy-on-write, so a listener may add or remove itself while an event is being delivered.
     */
    private static final List<IMEventListener> sListeners = new CopyOnWriteArrayList<>();

    private static final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onConnectSuccess() {
            for (IMEventListener l : sListeners) {
                l.onConnected();
            }
        }

        @Override
        public void onConnectFailed(int code, String error) {
            for (IMEventListener l : sListeners) {
                l.onDisconnected(code, error);
            }
        }

        @Override
        public void onKickedOffline() {
            for (IMEventListener l : sListeners) {
                l.onForceOffline();
            }
        }

        @Override
        public void onUserSigExpired() {
            for (IMEventListener l : sListeners) {
                l.onUserSigExpired();
            }
        }
    };

    private static final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            for (IMEventListener l : sListeners) {
                l.onNewMessage(msg);
            }
        }
    };

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext();
        // A null configs keeps the default from TUIKitConfigs.getConfigs().
        if (configs != null) {
            sConfigs = configs;
        }
        V2TIMManager.getInstance().initSDK(sAppContext, sdkAppID, new V2TIMSDKConfig(), sdkListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        TRTCAVCallImpl.sharedInstance(sAppContext); // the calling engine hears invitations from now on
    }

    public static void unInit() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getInstance().unInitSDK();
    }

    /** On success the signature is kept in the general config and the conversation list loads. */
    public static void login(String userid, final String usersig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                sConfigs.getGeneralConfig().setUserSig(usersig);
                ConversationManagerKit.getInstance().loadConversation();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                sConfigs.getGeneralConfig().setUserSig(null);
                ConversationManagerKit.getInstance().destroyConversation();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }

    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /** 1 logged in, 2 logging in, 3 logged out. */
    public static int getLoginStatus() {
        return V2TIMManager.getInstance().getLoginStatus();
    }

    public static void addIMEventListener(IMEventListener listener) {
        // Null and duplicate listeners are ignored, so each listener gets an event once.
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        sListeners.remove(listener);
    }

    /** Replaces each MessageInfo that message conversion makes (MessageInfoUtil). */
    public static void setInterceptor(ConversationInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static ConversationInterceptor getInterceptor() {
        return sInterceptor;
    }
}
