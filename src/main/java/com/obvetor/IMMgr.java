/*
 * Static wrapper around TUIKit for IM setup and session. init adjusts the general config and then
 * starts the kit. autoLogin and logout log TUIKit results and pass them to app callbacks. The
 * other methods hand status, current user, teardown and event listeners to the SDK. The class
 * keeps no state of its own.
 */
package com.obvetor;

import android.content.Context;
import android.util.Log;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class IMMgr {
    private static final String TAG = "IMMgr";

    /**
     * Any general config already set on configs is replaced by one that hides read status and
     * turns on the test environment.
     */
    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        GeneralConfig configHistory = new GeneralConfig();
        configHistory.setShowRead(false);
        configHistory.setTestEnv(true);
        configs.setGeneralConfig(configHistory);
        TUIKit.init(context, sdkAppId, configs);
    }


    /**
     * IM自动登录
     *
     * @param userid
     * @param usersig
     */
    public static void autoLogin(String userid, String usersig, IMLoginListener callback) {
        // The callback may be null, and each use of it is guarded. It gets onLogining whether or
        // not a login is already running.
        Log.d(TAG, "autoLogin() called with: userid = [" + userid + "], callback = [" + callback + "]");
        // 2: 正在登录中
        if (TIMManager.getInstance().getLoginStatus() == 2) {
            // If a login is already under way, the caller is told onLogining and no second login
            // starts, so this callback never gets onSuccess or onError.
            if(callback != null) {
                callback.onLogining();
            }

            Log.w(TAG, "正在登录中 ，return");

            return;
        }

        if(callback != null) {
            callback.onLogining();
        }

        // Both outcomes of TUIKit.login reach the listener unchanged.
        TUIKit.login(userid, usersig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if(callback != null) {
                    callback.onSuccess(data);
                }

                Log.d(TAG, "IM登录成功");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.d(TAG, "onError() called with: module = [" + module + "], errCode = [" + errCode + "], errMsg = [" + errMsg + "]");
                if(callback != null) {
                    callback.onError(module, errCode, errMsg);
                }
            }
        });
    }


    /**
     * Both logout outcomes reach callback when it is not null; success is also logged.
     */
    public static void logout(IUIKitCallBack callback) {
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Log.w(TAG, "logout - onSuccess() called with: data = [" + data + "]");

                if(callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if(callback != null) {
                    callback.onError(module, errCode, errMsg);
                }
            }
        });
    }

    /**
     * Reads from TUIKitImpl, not the TUIKit facade used elsewhere here.
     */
    public static String getLoginUser() {
        return TUIKitImpl.getLoginUser();
    }


    /**
     * autoLogin reads its status from TIMManager, not from this method.
     */
    public static int getLoginStatus() {
        return TUIKitImpl.getLoginStatus();
    }

    public static void unInit() {
        TUIKit.unInit();
    }

    public static void addIMEventListener(IMEventListener listener) {
        TUIKit.addIMEventListener(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        TUIKit.removeIMEventListener(listener);
    }
}
