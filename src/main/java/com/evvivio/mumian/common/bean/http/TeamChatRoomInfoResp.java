/*
 * Describes a team chat room: the owner's account, the admins' accounts and the members with their
 * details.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class TeamChatRoomInfoResp {
    private String groupOwnerAccount;
    /**
     * Holds bare account strings, while names and avatars appear only in the memberList entries.
     */
    private List<String> adminImAccountList;
    private List<MemberListBean> memberList;

    public String getGroupOwnerAccount() {
        return groupOwnerAccount;
    }

    public List<String> getAdminImAccountList() {
        return adminImAccountList;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public static class MemberListBean {
        private String userId;
        private String name;
        private String avatar;
        private String imAccount;
        /**
         * Each member carries its own studioId, so members of one room are not required to share a
         * studio.
         */
        private String studioId;
        private int type;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getImAccount() {
            return imAccount;
        }

        public String getStudioId() {
            return studioId;
        }

        public int getType() {
            return type;
        }
    }
}
