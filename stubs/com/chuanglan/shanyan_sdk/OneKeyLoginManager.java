package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Stands in for Shanyan's OneKeyLoginManager (carrier one-key login), which is not to be had here.
 * One-key login is not available on this device: init, getPhoneInfo and openLoginAuth each answer
 * with a failure code (never 1000, success), so the app falls back to its other logins. The auth
 * page never opens and no login token is handed out.
 */
public class OneKeyLoginManager {
    /** Code of every answer: one-key login is not available here. */
    public static final int NOT_AVAILABLE = 1999;
    private static final String NOT_AVAILABLE_MSG = "one-key login is not available on this device";
    private static final OneKeyLoginManager instance = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            listener.getInitStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.getPhoneInfoStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
    }

    /** Carrier of the SIM that one-key login would use: none is known here. */
    public String getOperatorType(Context context) {
        return "UNKNOWN_OPERATOR";
    }

    public void setAuthThemeConfig(ShanYanUIConfig customViewConfig, ShanYanUIConfig oauthPageConfig) {
    }

    /** The page does not open, so only the open listener answers; the login listener never does. */
    public void openLoginAuth(boolean finish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
    }

    public void finishAuthActivity() {
    }

    /** Reports taps on the auth page, which never opens here. */
    public void setActionListener(ActionListener listener) {
    }
}
