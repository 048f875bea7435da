package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Stands in for the Tencent IM SDK's older entry point, which the app still asks for the login
 * state; it answers from the replacement's {@link V2TIMManager}.
 */
public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    public static TIMManager getInstance() {
        return instance;
    }

    /** 1 logged in, 2 logging in, 3 logged out. */
    public int getLoginStatus() {
        return V2TIMManager.getInstance().getLoginStatus();
    }

    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
