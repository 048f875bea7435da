package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class StudioGroupData {
    private List<GroupBean> defaultGroup;
    private List<GroupBean> customGroup;

    public List<GroupBean> getDefaultGroup() {
        return defaultGroup;
    }

    public void setDefaultGroup(List<GroupBean> defaultGroup) {
        this.defaultGroup = defaultGroup;
    }

    public List<GroupBean> getCustomGroup() {
        return customGroup;
    }

    public void setCustomGroup(List<GroupBean> customGroup) {
        this.customGroup = customGroup;
    }

    public static class GroupBean {
        private String groupId;
        private String groupName;
        private int total;
        private List<UsersBean> users;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public void setUsers(List<UsersBean> users) {
            this.users = users;
        }
    }

    public static class UsersBean {
        private String name;
        private String avatar;
        private String remark;
        private String imGroupId;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }
    }
}
