/*
 * Wraps a member list. Each member carries an id, name, avatar, account, academic title and two
 * int codes, type and role.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class StudioMemberListData {
    private List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public static class UsersBean {
        private String id;
        private String name;
        private String avatar;
        private String imAccount;
        private String academicTitle;
        /**
         * type and role are bare ints with no constants defined here, and both read 0 when absent.
         */
        private int type;
        private int role;

        public String getId() {
            return id;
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

        public String getAcademicTitle() {
            return academicTitle;
        }

        public int getType() {
            return type;
        }

        public int getRole() {
            return role;
        }
    }
}
