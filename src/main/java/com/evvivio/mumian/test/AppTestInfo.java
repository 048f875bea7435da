/*
 * Holds the data for one card of the test info screen: a section title and its key/value rows,
 * which AppTestInfoAdapter shows as one card per section.
 */
package com.evvivio.mumian.test;

import java.util.List;

/**
 * One section of the test info screen: a title over key/value rows.
 */
public class AppTestInfo {
    private String title;
    /**
     * This may stay null, and AppTestInfoAdapter then shows the title alone with no rows.
     */
    private List<AppTestInfoItem> infos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AppTestInfoItem> getInfos() {
        return infos;
    }

    public void setInfos(List<AppTestInfoItem> infos) {
        this.infos = infos;
    }

    public static class AppTestInfoItem {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
