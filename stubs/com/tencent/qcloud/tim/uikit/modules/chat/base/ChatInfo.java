package com.tencent.qcloud.tim.uikit.modules.chat.base;

/**
 * Stands in for the chat description of Tencent's IM UI kit (not served): which conversation a
 * ChatLayout shows. type: 1 one-to-one (id is the other user), 2 group (id is the group).
 */
public class ChatInfo {

    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private String chatName;
    private int type = TYPE_C2C;
    private String id;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isGroup() {
        return type == TYPE_GROUP;
    }
}
