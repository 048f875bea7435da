package com.mob.pushsdk;

import java.util.HashMap;

/**
 * Stands in for MobPush's MobPushNotifyMessage: a notification message with its extras.
 */
public class MobPushNotifyMessage {
    private String messageId;
    private HashMap<String, String> extrasMap = new HashMap<>();

    public String getMessageId() {
        return messageId;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
