/*
 * Pairs one IM message (TimMsg) with the values a chat list needs to draw it: sender, time, group
 * or one-to-one, own or received, read state, and, for media, a local path, a remote url, a
 * content Uri and the image size. Every field is plain mutable state that starts as null, 0 or
 * false until set. The class never derives one field from another, so callers fill each one and
 * readers must cope with unset media fields.
 */
package com.evvivio.mumian.common.bean;

import android.net.Uri;
import com.tencent.qcloud.tim.uikit.modules.message.TimMsg;

/**
 * One message of a chat record as drawn: the IM message with its sender, type and local media.
 */
public class TimMsgBody {
    /**
     * The wrapped IM message. The other fields sit beside it and are not kept in step with it
     * here, so changing one does not change the other.
     */
    private TimMsg timMessage;
    private String id;
    /**
     * An int type code that this class stores without checking its value.
     */
    private int msgType;
    private long msgTime;
    private String fromUser;
    private String groupNameCard;
    private boolean group;
    private boolean self;
    private boolean peerRead;
    /**
     * Typed as Object so any payload can be attached. Readers must cast it themselves.
     */
    private Object extra;
    /**
     * Path, url and Uri are three independent ways to reach the same media, and any of them may be
     * null on its own.
     */
    private String dataPath;
    private String dataUrl;
    private Uri dataUri;
    /**
     * Width and height stay 0 until set, so code that derives an aspect ratio from them must guard
     * against dividing by zero.
     */
    private int imgWidth;
    private int imgHeight;

    public TimMsg getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(TimMsg timMessage) {
        this.timMessage = timMessage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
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

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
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
}
