package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class CandidateVoiceInfoResp {
    private String currentVoiceId;
    private List<CandidateVoiceListBean> candidateVoiceList;

    public String getCurrentVoiceId() {
        return currentVoiceId;
    }

    public void setCurrentVoiceId(String currentVoiceId) {
        this.currentVoiceId = currentVoiceId;
    }

    public List<CandidateVoiceListBean> getCandidateVoiceList() {
        return candidateVoiceList;
    }

    public void setCandidateVoiceList(List<CandidateVoiceListBean> candidateVoiceList) {
        this.candidateVoiceList = candidateVoiceList;
    }

    public static class CandidateVoiceListBean {
        private String id;
        private String name;
        private String avatar;
        private int role;
        private String roleName;
        private int defaultVoice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public int getDefaultVoice() {
            return defaultVoice;
        }

        public void setDefaultVoice(int defaultVoice) {
            this.defaultVoice = defaultVoice;
        }
    }
}
