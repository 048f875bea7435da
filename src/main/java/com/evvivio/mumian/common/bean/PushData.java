/*
 * Carries one pass-through push in three mutable fields. There is no constructor with arguments,
 * so a new object holds null strings and 0 until its setters are called.
 */
package com.evvivio.mumian.common.bean;

/**
 * Pass-through push: message id, the custom message JSON and the push time.
 */
public class PushData {
    private String messageId;
    private String data;
    /**
     * A long with no unit fixed by this class. It reads 0 until setPushTime is called.
     */
    private long pushTime;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }
}
