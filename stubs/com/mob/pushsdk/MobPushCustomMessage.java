/*
 * Constructed only within its package; getters return the stored fields unchanged.
 */
package com.mob.pushsdk;

import java.util.HashMap;

/**
 * Stands in for MobPush's MobPushCustomMessage: a pass-through message with its extras.
 */
public class MobPushCustomMessage {
    private String content;
    private String messageId;
    private HashMap<String, String> extrasMap = new HashMap<>();

    MobPushCustomMessage(String messageId, String content, HashMap<String, String> extrasMap) {
        this.messageId = messageId;
        this.content = content;
        this.extrasMap = extrasMap;
    }

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
