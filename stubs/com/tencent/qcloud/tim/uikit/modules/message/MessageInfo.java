package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Stands in for the chat message model of Tencent's IM UI kit (not served): one message as the
 * chat list shows it, carrying either the IM SDK message it came from (sourceType 0) or the
 * server's stored record (sourceType 1, {@link TimMsg}).
 */
public class MessageInfo {

    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_VIDEO = 64;
    public static final int MSG_TYPE_CUSTOM = 128;
    /** Types from here on are tips shown across the list (group created, recalled, ...). */
    public static final int MSG_TYPE_TIPS = 256;
    public static final int MSG_STATUS_REVOKE = 275;

    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    private String id;
    private String fromUser;
    private String toUser;
    private String groupNameCard;
    private boolean group;
    private boolean self;
    private boolean read;
    private boolean peerRead;
    private long msgTime;
    private int msgType;
    private int status;
    private Object extra;
    private String data;
    private String dataPath;
    private Uri dataUri;
    private int imgWidth;
    private int imgHeight;
    private int sourceType;
    /** Chat-record flags: bit 1 an ordinary message, bit 2 may be picked into a chat record. */
    private int sltFlag = 3;
    private V2TIMMessage timMessage;
    private TimMsg timMsg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    /** The user or group a sent message went to. */
    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getGroupNameCard() {
        return groupNameCard;
    }

    public void setGroupNameCard(String groupNameCard) {
        this.groupNameCard = groupNameCard;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    /** Seconds. */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The text shown for the message (its text, or a summary such as "[图片]"). */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /**
     * A custom message's JSON: what was set (MessageInfoUtil sets it for SDK messages), else the
     * custom element of the carried server record.
     */
    public String getData() {
        if (data != null) {
            return data;
        }
        if (timMsg != null && timMsg.getCustomElem() != null) {
            return timMsg.getCustomElem().getData();
        }
        return null;
    }

    public void setData(String data) {
        this.data = data;
    }

    /** Local file of an image, voice or video snapshot. */
    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public Uri getDataUri() {
        return dataUri;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    /** 0: built from an IM SDK message, 1: from the server's stored record. */
    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSltFlag() {
        return sltFlag;
    }

    public void setSltFlag(int sltFlag) {
        this.sltFlag = sltFlag;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TimMsg getTimMsg() {
        return timMsg;
    }

    public void setTimMsg(TimMsg timMsg) {
        this.timMsg = timMsg;
    }

    @Override
    public String toString() {
        return "MessageInfo{id='" + id + "', fromUser='" + fromUser + "', toUser='" + toUser
                + "', group=" + group + ", self=" + self + ", msgTime=" + msgTime + ", msgType=" + msgType
                + ", status=" + status + ", sourceType=" + sourceType + ", extra=" + extra + ", data='" + data + "'}";
    }
}
