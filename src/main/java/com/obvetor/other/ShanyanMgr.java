/*
 * Thin static wrapper over the one-key login SDK's singleton manager: each method forwards to
 * OneKeyLoginManager.getInstance() and, for async calls, wraps the caller's listener in one that
 * logs the code and result before passing them on. Callers initialise with init, may fetch number
 * info with getPhoneInfo, set the page theme, then call openLoginAuth, and finishAuthActivity
 * closes the auth page. Any caller listener may be null, in which case results are only logged.
 */
package com.obvetor.other;

import android.content.Context;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class ShanyanMgr {
    private static final String TAG = "ShanYan";

    public static void init(Context context, String appId, final InitListener initListener) {
        Log.d("sdkInit", "闪验---init() called with: context = [" + context + "], appId = [" + appId + "], initListener = [" + initListener + "]");
        // The anonymous listener captures initListener, hence the final parameter, and forwards
        // the code and message unchanged after logging them under the ShanYan tag.
        OneKeyLoginManager.getInstance().init(context, appId, new InitListener() {
            @Override
            public void getInitStatus(int i, String s) {
                Log.d(TAG, "getInitStatus() called with: code = [" + i + "], result = [" + s + "]");
                if (initListener != null) {
                    initListener.getInitStatus(i, s);
                }
            }
        });
    }


    public static void getPhoneInfo(final GetPhoneInfoListener getPhoneInfoListener) {
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int i, String s) {
                Log.d(TAG, "getPhoneInfoStatus() called with: code = [" + i + "], result = [" + s + "]");
                if (getPhoneInfoListener != null) {
                    getPhoneInfoListener.getPhoneInfoStatus(i, s);
                }
            }
        });
    }


    /**
     * Forwards both UI configs unchanged, with no logging or null checks added.
     */
    public static void setAuthThemeConfig(ShanYanUIConfig customViewConfig, ShanYanUIConfig oauthPageconfig) {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(customViewConfig, oauthPageconfig);
    }

    /**
     * isFinish is passed straight to the SDK, and two callbacks come back separately, one
     * reporting whether the auth page opened and one carrying the login outcome, each logged and
     * then forwarded.
     */
    public static void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openLoginAuthListener, final OneKeyLoginListener oneKeyLoginListener) {
        OneKeyLoginManager.getInstance().openLoginAuth(isFinish, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int i, String s) {
                Log.d(TAG, "getOpenLoginAuthStatus() called with: code = [" + i + "], result = [" + s + "]");
                if (openLoginAuthListener != null) {
                    openLoginAuthListener.getOpenLoginAuthStatus(i, s);
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int i, String s) {
                Log.d(TAG, "getOneKeyLoginStatus() called with: code = [" + i + "], result = [" + s + "]");
                if (oneKeyLoginListener != null) {
                    oneKeyLoginListener.getOneKeyLoginStatus(i, s);
                }
            }
        });
    }

    public static void finishAuthActivity() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }


    /**
     * Unlike the other methods this is an instance method, so it needs a ShanyanMgr object, and
     * the SDK's three-argument action callback is forwarded without logging.
     */
    public void setActionListener(final ActionListener actionListener) {
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int i, int i1, String s) {
                if (actionListener != null) {
                    actionListener.ActionListner(i, i1, s);
                }
            }
        });
    }


}
