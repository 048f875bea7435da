package com.mob.pushsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Replacement for Mob's MobPush, whose push server is not to be had here. It does the push
 * service's work on this device: it keeps the receivers that the app adds and the alias that it
 * sets, and {@link #sendCustomMessage} is the service's sending side (the backend replacement
 * calls it): a pass-through message addressed to the alias set here reaches each receiver on the
 * main thread. Registration needs Mob's server, so no registration id or device token is handed
 * out.
 */
public class MobPush {
    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    /** The application whose receivers are kept: a new start of the app comes without the last one's. */
    private static Context receiversOf;
    private static volatile String alias;

    public static void setAppForegroundHiddenNotification(boolean hidden) {
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
    }

    public static void getDeviceToken(MobPushCallback<String> callback) {
    }

    public static synchronized void addPushReceiver(MobPushReceiver receiver) {
        if (receiversOf != MobSDK.getContext()) {
            receiversOf = MobSDK.getContext();
            receivers.clear();
        }
        receivers.add(receiver);
    }

    public static void setAlias(String alias) {
        MobPush.alias = alias;
        aliasCallback(alias, 1);
    }

    public static void deleteAlias() {
        alias = null;
        aliasCallback(null, 2);
    }

    public static void getAlias() {
        aliasCallback(alias, 0);
    }

    /**
     * The push service's sender: hands a pass-through message with its extras to this device's
     * receivers when it is addressed to the alias set here, else drops it.
     */
    public static void sendCustomMessage(String toAlias, String messageId, String content, Map<String, String> extras) {
        if (toAlias == null || !toAlias.equals(alias)) {
            return;
        }
        MobPushCustomMessage message = new MobPushCustomMessage(messageId, content, new HashMap<>(extras));
        onMain(receiver -> receiver.onCustomMessageReceive(MobSDK.getContext(), message));
    }

    /** Reports an alias operation (0 get, 1 set, 2 delete) as done. */
    private static void aliasCallback(String alias, int operation) {
        onMain(receiver -> receiver.onAliasCallback(MobSDK.getContext(), alias, operation, 0));
    }

    private static void onMain(Consumer<MobPushReceiver> call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (MobPushReceiver receiver : receivers) {
                call.accept(receiver);
            }
        });
    }
}
