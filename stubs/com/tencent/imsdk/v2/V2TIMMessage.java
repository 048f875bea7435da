/*
 * Holds a message as plain fields that the message manager and the in-memory cloud fill in; each
 * getter only returns a field and looks nothing up elsewhere.
 */
package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's message. Made by {@link V2TIMMessageManager}'s create
 * methods; the in-memory cloud ({@link V2TIMCloud}) stores one copy per sent message and hands each
 * holder its own view (isSelf, userID, read marks as that holder sees them).
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    String msgID;
    long seq;
    long timestamp;
    String sender;
    String nickName;
    String faceUrl;
    String nameCard;
    String friendRemark;
    /** C2C: the other party as the holder sees it; null in a group. */
    String userID;
    /** C2C: who the message was sent to (kept on the stored copy). */
    String receiver;
    String groupID;
    int elemType;
    int status;
    boolean self;
    boolean read;
    boolean peerRead;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;
    V2TIMVideoElem videoElem;

    V2TIMMessage() {
    }

    /** A copy of this message with the holder-dependent fields as {@code viewer} sees them. */
    V2TIMMessage viewFor(String viewer, long readSeq, long peerReadSeq) {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = msgID;
        m.seq = seq;
        m.timestamp = timestamp;
        m.sender = sender;
        m.nickName = nickName;
        m.faceUrl = faceUrl;
        m.nameCard = nameCard;
        m.friendRemark = friendRemark;
        m.receiver = receiver;
        m.groupID = groupID;
        m.elemType = elemType;
        m.status = status;
        m.textElem = textElem;
        m.customElem = customElem;
        m.imageElem = imageElem;
        m.soundElem = soundElem;
        m.videoElem = videoElem;
        // The holder-dependent flags are worked out here from the sender and the holder's read
        // sequences rather than reported by a server. For holder B, a C2C message from A with seq
        // 5 and readSeq 7 gives self false, userID A, read true and peerRead false. peerRead can
        // be true only for one's own C2C messages.
        m.self = sender != null && sender.equals(viewer);
        m.userID = groupID != null ? null : (m.self ? receiver : sender);
        m.read = m.self || seq <= readSeq;
        m.peerRead = m.self && groupID == null && seq <= peerReadSeq;
        return m;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getSeq() {
        return seq;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getElemType() {
        return elemType;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{" + msgID + ", seq " + seq + ", " + sender + " -> "
                + (groupID != null ? "group " + groupID : receiver) + ", elem " + elemType + ", status " + status + "}";
    }
}
