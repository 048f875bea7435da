/*
 * Holds a list of conversation rows, each with ids for the user, the IM account and group, the
 * studio and the voice user, plus display fields and three int codes. There are no setters or
 * constructors, so every field keeps its Java default (null for text and the list, 0 for the ints)
 * until something outside the class fills it.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class ConversationData {
    /**
     * Null, not an empty list, when nothing filled it, so callers need a null check before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String userId;
        private String name;
        private String avatar;
        private String remark;
        private String imAccount;
        private String imGroupId;
        private String studioId;
        private String voiceUserId;
        /**
         * status, role and isCertified are plain int codes with no meaning defined in this class,
         * and an absent value reads as 0.
         */
        private int status;
        private int role;
        private int isCertified;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRemark() {
            return remark;
        }

        public String getImAccount() {
            return imAccount;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public String getStudioId() {
            return studioId;
        }

        public String getVoiceUserId() {
            return voiceUserId;
        }

        public int getStatus() {
            return status;
        }

        public int getRole() {
            return role;
        }

        public int getIsCertified() {
            return isCertified;
        }
    }
}
