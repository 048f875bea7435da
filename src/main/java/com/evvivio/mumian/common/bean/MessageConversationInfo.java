/*
 * Conversation row stored as an OrmLite table and sortable by time. OrmLite maps each
 * @DatabaseField to a column named after the field and, by default, reads and writes the fields
 * directly. Renaming a field therefore changes its column, while renaming a getter does not.
 * compareTo puts rows with the larger messageTime first.
 */
package com.evvivio.mumian.common.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.util.ArrayList;

/**
 * A row of the conversation lists, stored per owner. pId (owner + "C2C" + chat id) is the row key; type 0/1 patient and
 * fixed conversations, 2 studio, 3 team. Ordered by messageTime, newest first.
 */
@DatabaseTable
public class MessageConversationInfo implements Comparable<MessageConversationInfo> {
    /**
     * Primary key: OrmLite finds, updates and deletes rows by pId, so two objects with the same
     * pId are one row, and createOrUpdate with an existing pId updates that row instead of adding
     * one.
     */
    @DatabaseField(id = true)
    private String pId;
    @DatabaseField
    private String id;
    @DatabaseField
    private String owner;
    /**
     * type is an int code; this class does not check its range.
     */
    @DatabaseField
    private int type;
    @DatabaseField
    private String conversationId;
    @DatabaseField
    private String userId;
    @DatabaseField
    private String groupId;
    @DatabaseField
    private String showName;
    @DatabaseField
    private String faceUrl;
    @DatabaseField
    private String lastMessage;
    /**
     * A long with no unit stated here; only its relative order matters to compareTo.
     */
    @DatabaseField
    private long messageTime;
    /**
     * Stored count of unread messages; this class does no arithmetic on it.
     */
    @DatabaseField
    private int unRead;
    @DatabaseField
    private String remark;
    @DatabaseField
    private String jobTitle;
    @DatabaseField
    private int role;
    @DatabaseField
    private String studioId;
    @DatabaseField
    private int status;
    @DatabaseField
    private String teamFormName;
    @DatabaseField
    private int callType;
    /**
     * Not annotated, so not stored; it is null after a row is loaded from the database until set
     * again.
     */
    private ArrayList<String> avatarList;

    /**
     * Named getpId with a lower-case p; with OrmLite's default field access this name has no
     * effect on storage.
     */
    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTeamFormName() {
        return teamFormName;
    }

    public void setTeamFormName(String teamFormName) {
        this.teamFormName = teamFormName;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public ArrayList<String> getAvatarList() {
        return avatarList;
    }

    public void setAvatarList(ArrayList<String> avatarList) {
        this.avatarList = avatarList;
    }

    @Override
    public int compareTo(MessageConversationInfo o) {
        // The arguments are reversed, so larger times sort first: with this at 100 and o at 200,
        // Long.compare(200, 100) is 1 and this goes after o. Long.compare avoids the overflow that
        // subtracting two longs could cause, and equal times give 0.
        return Long.compare(o.messageTime, messageTime);
    }
}
