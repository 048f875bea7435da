package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class ConversationTeamData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private int numGroupChat;
        private int teamStatus;

        public String getName() {
            return name;
        }

        public int getNumGroupChat() {
            return numGroupChat;
        }

        public int getTeamStatus() {
            return teamStatus;
        }
    }
}
