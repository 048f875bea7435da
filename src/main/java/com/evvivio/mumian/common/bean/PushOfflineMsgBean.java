/*
 * Carries a push notification's id, channel, push payload text and scheme text as strings, and is
 * Serializable so it can be stored inside MumianOfflineMsg's serialized form.
 */
package com.evvivio.mumian.common.bean;

import java.io.Serializable;

public class PushOfflineMsgBean implements Serializable {
    String id;
    String channel;
    String pushData;
    String schemeData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    public String getSchemeData() {
        return schemeData;
    }

    public void setSchemeData(String schemeData) {
        this.schemeData = schemeData;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null' and looks the same
     * as the text null.
     */
    @Override
    public String toString() {
        return "PushOfflineMsgBean{" +
                "id='" + id + '\'' +
                ", channel='" + channel + '\'' +
                ", pushData='" + pushData + '\'' +
                ", schemeData='" + schemeData + '\'' +
                '}';
    }
}
