package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class TeamListResp {
    private TeamDtoCollectionPayloadBean teamDtoCollectionPayload;

    public TeamDtoCollectionPayloadBean getTeamDtoCollectionPayload() {
        return teamDtoCollectionPayload;
    }

    public void setTeamDtoCollectionPayload(TeamDtoCollectionPayloadBean teamDtoCollectionPayload) {
        this.teamDtoCollectionPayload = teamDtoCollectionPayload;
    }

    public static class TeamDtoCollectionPayloadBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String id;
            private String name;
            private String studioId;
            private String groupId;
            private String iconUrl;
            private List<String> avatarList;
            private String createId;
            private String createName;
            private String principalName;
            private int memberNum;
            private int patientNum;
            private int groupMemberNum;
            private int status;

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

            public String getStudioId() {
                return studioId;
            }

            public void setStudioId(String studioId) {
                this.studioId = studioId;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public List<String> getAvatarList() {
                return avatarList;
            }

            public void setAvatarList(List<String> avatarList) {
                this.avatarList = avatarList;
            }

            public String getCreateId() {
                return createId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public String getCreateName() {
                return createName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public String getPrincipalName() {
                return principalName;
            }

            public void setPrincipalName(String principalName) {
                this.principalName = principalName;
            }

            public int getMemberNum() {
                return memberNum;
            }

            public void setMemberNum(int memberNum) {
                this.memberNum = memberNum;
            }

            public int getPatientNum() {
                return patientNum;
            }

            public void setPatientNum(int patientNum) {
                this.patientNum = patientNum;
            }

            public int getGroupMemberNum() {
                return groupMemberNum;
            }

            public void setGroupMemberNum(int groupMemberNum) {
                this.groupMemberNum = groupMemberNum;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
