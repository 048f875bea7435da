/*
 * Read-only view of a list of accounts, each with a name, an avatar and an int type; there are no
 * setters, and getData returns the stored list itself.
 */
package com.evvivio.mumian.common.http;

import java.util.List;

public class InfoImAccountData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String avatar;
        private int type;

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
