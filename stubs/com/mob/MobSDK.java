package com.mob;

import android.content.Context;

/**
 * Stands in for Mob's MobSDK (the core of ShareSDK and MobPush), which is not to be had here. Init
 * keeps the application's context for the push replacement; a privacy-grant report fails, since
 * there is no service to receive it.
 */
public class MobSDK {
    private static Context context;

    public static void init(Context context, String appKey, String appSecret) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onFailure(new IllegalStateException("Mob service is not available on this device"));
        }
    }
}
