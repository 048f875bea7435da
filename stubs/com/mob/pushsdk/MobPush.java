package com.mob.pushsdk;

/**
 * Stands in for Mob's MobPush, which is not to be had here. The push service is not set up on this
 * device: registration never completes, so no registration id or device token is handed out, no
 * message ever reaches a receiver, and alias calls have no service to reach.
 */
public class MobPush {

    public static void setAppForegroundHiddenNotification(boolean hidden) {
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
    }

    public static void getDeviceToken(MobPushCallback<String> callback) {
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
    }

    public static void setAlias(String alias) {
    }

    public static void deleteAlias() {
    }

    public static void getAlias() {
    }
}
