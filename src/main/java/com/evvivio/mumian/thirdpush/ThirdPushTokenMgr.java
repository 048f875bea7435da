package com.evvivio.mumian.thirdpush;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * Keeps the device's third-party push token and registers it with the IM SDK for offline pushes
 * of the logged-in account.
 */
public class ThirdPushTokenMgr {
    private static final String TAG = "ThirdPushTokenMgr";
    /**
     * The push certificate id that the IM console gives the vendor channel; none is registered for
     * this app, so 0.
     */
    private static final long BUSINESS_ID = 0;
    private static ThirdPushTokenMgr instance;

    private String thirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        if (instance == null) {
            instance = new ThirdPushTokenMgr();
        }
        return instance;
    }

    /**
     * Registers the kept token for the IM account that has just logged in; the token usually
     * arrives at start, before that login.
     */
    public void setPushTokenToTIM() {
        setThirdPushToken(thirdPushToken);
    }

    /**
     * Keeps the token and, when an IM account is logged in, registers it for that account.
     */
    public void setThirdPushToken(String token) {
        thirdPushToken = token;
        if (TextUtils.isEmpty(thirdPushToken)
                || V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            return;
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(BUSINESS_ID, thirdPushToken),
                new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "push token registered");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.w(TAG, "push token not registered: " + code + " " + desc);
                    }
                });
    }
}
