/*
 * Read-only answer that holds a current voice id beside a list of candidates. Each candidate has
 * an id, name, avatar, numeric role with its text label, and a default flag.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class CandidateVoiceInfoResp {
    private String currentVoiceId;
    private List<CandidateVoiceListBean> candidateVoiceList;

    public String getCurrentVoiceId() {
        return currentVoiceId;
    }

    public List<CandidateVoiceListBean> getCandidateVoiceList() {
        return candidateVoiceList;
    }

    public static class CandidateVoiceListBean {
        private String id;
        private String name;
        private String avatar;
        /**
         * role is the numeric code and roleName its text. Both are read-only and stored
         * independently.
         */
        private int role;
        private String roleName;
        /**
         * An int flag rather than a boolean. The class gives no meaning to its values, and it
         * reads 0 when absent.
         */
        private int defaultVoice;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getRole() {
            return role;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getDefaultVoice() {
            return defaultVoice;
        }
    }
}
