/*
 * Holds a list of schedule entries, each with an int content type code, the content text, and the
 * schedule time kept as text rather than a parsed date.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class ScheduleData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int contentType;
        private String content;
        private String scheduleTime;

        public int getContentType() {
            return contentType;
        }

        public String getContent() {
            return content;
        }

        public String getScheduleTime() {
            return scheduleTime;
        }
    }
}
