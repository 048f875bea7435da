package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class TeamChatRoomInfoResp {
    private String groupOwnerAccount;
    private List<String> adminImAccountList;
    private List<MemberListBean> memberList;

    public String getGroupOwnerAccount() {
        return groupOwnerAccount;
    }

    public void setGroupOwnerAccount(String groupOwnerAccount) {
        this.groupOwnerAccount = groupOwnerAccount;
    }

    public List<String> getAdminImAccountList() {
        return adminImAccountList;
    }

    public void setAdminImAccountList(List<String> adminImAccountList) {
        this.adminImAccountList = adminImAccountList;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public static class MemberListBean {
        private String userId;
        private String name;
        private String avatar;
        private String imAccount;
        private String studioId;
        private int type;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public String getImAccount() {
            return imAccount;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }

        public String getStudioId() {
            return studioId;
        }

        public void setStudioId(String studioId) {
            this.studioId = studioId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
