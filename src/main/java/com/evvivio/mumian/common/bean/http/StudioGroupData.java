/*
 * Holds a studio's groups in two lists, default and custom, and each group names its users. Every
 * field is read-only and is filled only by reflection.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class StudioGroupData {
    private List<GroupBean> defaultGroup;
    private List<GroupBean> customGroup;

    public List<GroupBean> getDefaultGroup() {
        return defaultGroup;
    }

    public List<GroupBean> getCustomGroup() {
        return customGroup;
    }

    public static class GroupBean {
        private String groupId;
        private String groupName;
        /**
         * A count kept apart from users, so nothing here makes it equal users.size().
         */
        private int total;
        private List<UsersBean> users;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getTotal() {
            return total;
        }

        public List<UsersBean> getUsers() {
            return users;
        }
    }

    /**
     * Declared beside GroupBean, not inside it; GroupBean's users list holds these.
     */
    public static class UsersBean {
        private String name;
        private String avatar;
        private String remark;
        private String imGroupId;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRemark() {
            return remark;
        }

        public String getImGroupId() {
            return imGroupId;
        }
    }
}
