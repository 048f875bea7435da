/*
 * Thin static wrappers over MobSDK and ShareSDK. init registers the app key and secret,
 * submitPolicyGrantResult forwards the user's privacy consent, and getPlatform starts a user
 * lookup on a named platform.
 */
package com.evvivio.mumian.common.mgr;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.mob.MobSDK;
import com.mob.OperationCallback;

public class ShareSdkMgr {

    public static void init(Context context) {
        MobSDK.init(context, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        MobSDK.submitPolicyGrantResult(granted, callback);
    }

    public static void getPlatform(String platFormName, PlatformActionListener listener) {
        // The account stored for the platform is removed before showUser(null) is called, and the
        // outcome reaches the given listener.
        Platform platform = ShareSDK.getPlatform(platFormName);
        platform.removeAccount(true);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(listener);
        platform.showUser(null);

    }

}
