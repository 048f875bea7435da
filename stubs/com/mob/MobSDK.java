package com.mob;

import android.content.Context;

/**
 * Stands in for Mob's MobSDK (the core of ShareSDK and MobPush), which is not to be had here. The
 * service is not set up on this device: init has nothing to start, and a privacy-grant report
 * fails, since there is no service to receive it.
 */
public class MobSDK {

    public static void init(Context context, String appKey, String appSecret) {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onFailure(new IllegalStateException("Mob service is not available on this device"));
        }
    }
}
