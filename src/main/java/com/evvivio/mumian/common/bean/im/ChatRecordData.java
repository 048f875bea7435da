/*
 * Holds one chat record: a title, two participants each with a name, an id and an int role, a list
 * of V2TIMMessage objects from the Tencent IM SDK, a separate list of strings, and a record id.
 * The fields are package-private. The list setters store the reference passed in, so later changes
 * to the caller's list show through here.
 */
package com.evvivio.mumian.common.bean.im;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public class ChatRecordData {
    String title;
    /**
     * chatName, chatId and chatRole describe one participant, and the fields ending in 2 describe
     * the other. They are paired only by naming, and no code keeps them together.
     */
    String chatName;
    String chatId;
    String chatName2;
    String chatId2;
    /**
     * chatRecords and showRecords are set independently. Nothing keeps their sizes or order in
     * step, and either may be null.
     */
    List<V2TIMMessage> chatRecords;
    List<String> showRecords;
    String id;
    /**
     * Both role fields default to 0 until set, and any int is accepted.
     */
    int chatRole;
    int chatRole2;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChatName() {
        return chatName;
    }

    public List<String> getShowRecords() {
        return showRecords;
    }

    public void setShowRecords(List<String> showRecords) {
        this.showRecords = showRecords;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getChatName2() {
        return chatName2;
    }

    public void setChatName2(String chatName2) {
        this.chatName2 = chatName2;
    }

    public String getChatId2() {
        return chatId2;
    }

    public void setChatId2(String chatId2) {
        this.chatId2 = chatId2;
    }

    public List<V2TIMMessage> getChatRecords() {
        return chatRecords;
    }

    public void setChatRecords(List<V2TIMMessage> chatRecords) {
        this.chatRecords = chatRecords;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getChatRole() {
        return chatRole;
    }

    public void setChatRole(int chatRole) {
        this.chatRole = chatRole;
    }

    public int getChatRole2() {
        return chatRole2;
    }

    public void setChatRole2(int chatRole2) {
        this.chatRole2 = chatRole2;
    }
}
