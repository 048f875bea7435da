package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class ConversationTeamData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private int numGroupChat;
        private int teamStatus;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumGroupChat() {
            return numGroupChat;
        }

        public void setNumGroupChat(int numGroupChat) {
            this.numGroupChat = numGroupChat;
        }

        public int getTeamStatus() {
            return teamStatus;
        }

        public void setTeamStatus(int teamStatus) {
            this.teamStatus = teamStatus;
        }
    }
}
