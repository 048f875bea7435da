/*
 * Wraps a list of weekly visit slots, each given as four strings: day of week, visits time, begin
 * time and end time.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class StudioVisitData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A string, not a number or enum, so matching a day means comparing text.
         */
        private String dayOfWeek;
        private String visitsTime;
        private String beginTime;
        private String endTime;

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public String getVisitsTime() {
            return visitsTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
