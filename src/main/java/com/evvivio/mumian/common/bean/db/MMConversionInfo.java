/*
 * Maps a cached conversation partner to an OrmLite table and builds rows from two kinds of backend
 * answers. The first factory takes a conversation entry and uses conversationType to pick either
 * the IM group or the IM account as the conversation id. The second takes a team group entry and
 * fixes the type at 3, using the group id. Both factories compose the primary key by string
 * concatenation, so building a row twice from the same entry gives the same id. The two factories
 * give different ids for type 3, because one keys on studio plus account and the other on the
 * group id alone.
 */
package com.evvivio.mumian.common.bean.db;

import com.evvivio.mumian.common.bean.http.ConversationData;
import com.evvivio.mumian.common.bean.http.ConversationTeamData;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Cached name and face of a conversation partner; id is conversationType + studio id + conversation id.
 */
@DatabaseTable
public class MMConversionInfo {
    /**
     * A concatenated primary key. For example, type 1, studio "s1" and IM group "g9" give "1s1g9".
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private int conversationType;
    @DatabaseField
    private String conversationId;
    @DatabaseField
    private String conversationName;
    @DatabaseField
    private String iconUrl;
    @DatabaseField
    private String remark;
    /**
     * Neither factory sets jobTitle, so it stays null unless set directly.
     */
    @DatabaseField
    private String jobTitle;
    @DatabaseField
    private int role;
    @DatabaseField
    private String studioId;
    @DatabaseField
    private String userId;
    @DatabaseField
    private int status;
    /**
     * Only the team factory fills conversatoinTag and avatarListStr. The other factory leaves both
     * null.
     */
    @DatabaseField
    private String conversatoinTag;
    @DatabaseField
    private String avatarListStr;
    @DatabaseField
    private String voiceUserId;

    /**
     * The row of a conversation the backend described: conversationType 1 is a patient's chat (its IM
     * group), 2 a studio's and 3 a team's (the partner's IM account).
     */
    public static MMConversionInfo from(ConversationData.DataBean data, int conversationType) {
        MMConversionInfo mmConversionInfo = new MMConversionInfo();
        mmConversionInfo.setConversationType(conversationType);
        // The int type is added to a String, so the result is text. Type 2 with studio "s1" and
        // account "a7" gives "2s1a7". The type is read back through the getter, so
        // setConversationType must come before this line or the key starts with 0.
        mmConversionInfo.setId(mmConversionInfo.getConversationType() + (conversationType == 1 ? data.getStudioId() + data.getImGroupId() : data.getStudioId() + data.getImAccount()));
        // Only type 1 takes the IM group id. Every other value, including numbers outside 1 to 3,
        // takes the IM account.
        mmConversionInfo.setConversationId(conversationType == 1 ? data.getImGroupId() : data.getImAccount());
        mmConversionInfo.setRemark(data.getRemark());
        mmConversionInfo.setStudioId(data.getStudioId());
        mmConversionInfo.setIconUrl(data.getAvatar());
        mmConversionInfo.setStatus(data.getStatus());
        mmConversionInfo.setConversationName(data.getName());
        mmConversionInfo.setRole(data.getRole());
        // For type 1 the user id is the entry's own id. For any other type it is the IM account,
        // the same value just used as conversationId.
        mmConversionInfo.setUserId(conversationType == 1 ? data.getId() : data.getImAccount());
        mmConversionInfo.setVoiceUserId(data.getVoiceUserId());
        return mmConversionInfo;
    }

    /**
     * The row of a team's group chat the backend described (conversations 3): its name, form name
     * as the tag and its members' avatars.
     */
    public static MMConversionInfo from(ConversationTeamData.DataBean data) {
        MMConversionInfo mmConversionInfo = new MMConversionInfo();
        // Fixed at 3 whatever the entry holds. studioId, userId, iconUrl and role are never set
        // here, so they stay null or 0.
        mmConversionInfo.setConversationType(3);
        // Adding 3 to the String group id concatenates, so group "g5" gives "3g5". A null group id
        // would give the text "3null".
        mmConversionInfo.setId(3 + data.getGroupId());
        mmConversionInfo.setConversationId(data.getGroupId());
        mmConversionInfo.setConversationName(data.getName());
        mmConversionInfo.setStatus(data.getTeamStatus());
        mmConversionInfo.setConversatoinTag(data.getTeamFormName());
        // The avatar list is flattened by MMDataUtil.avatarStr into the single String the column
        // holds. A null list leaves the column null instead of calling the helper.
        mmConversionInfo.setAvatarListStr(data.getAvatarList() == null ? null : MMDataUtil.avatarStr(data.getAvatarList()));
        return mmConversionInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationName() {
        return conversationName;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getConversatoinTag() {
        return conversatoinTag;
    }

    public void setConversatoinTag(String conversatoinTag) {
        this.conversatoinTag = conversatoinTag;
    }

    public String getAvatarListStr() {
        return avatarListStr;
    }

    public void setAvatarListStr(String avatarListStr) {
        this.avatarListStr = avatarListStr;
    }

    public String getVoiceUserId() {
        return voiceUserId;
    }

    public void setVoiceUserId(String voiceUserId) {
        this.voiceUserId = voiceUserId;
    }
}
