/*
 * Holds a list of team rows, each with a group id, name, chat count, status code, form name and a
 * list of avatar texts. Fields are only read and never set inside the class.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class ConversationTeamData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String groupId;
        private String name;
        private int numGroupChat;
        private int teamStatus;
        private String teamFormName;
        /**
         * May be null rather than empty when not filled, so check it before iterating.
         */
        private List<String> avatarList;

        public String getGroupId() {
            return groupId;
        }

        public String getName() {
            return name;
        }

        public int getNumGroupChat() {
            return numGroupChat;
        }

        public int getTeamStatus() {
            return teamStatus;
        }

        public String getTeamFormName() {
            return teamFormName;
        }

        public List<String> getAvatarList() {
            return avatarList;
        }
    }
}
