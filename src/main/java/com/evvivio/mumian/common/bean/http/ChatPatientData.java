/*
 * Read-only answer listing chat patients. Each entry gives an IM account, a name, an avatar and an
 * int type, and there are no setters.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class ChatPatientData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imAccount;
        private String name;
        private String avatar;
        /**
         * Reads 0 when the answer leaves it out.
         */
        private int type;

        public String getImAccount() {
            return imAccount;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getType() {
            return type;
        }
    }
}
