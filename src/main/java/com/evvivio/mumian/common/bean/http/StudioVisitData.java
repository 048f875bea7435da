package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class StudioVisitData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String dayOfWeek;
        private String visitsTime;
        private String beginTime;
        private String endTime;

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public void setDayOfWeek(String dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public String getVisitsTime() {
            return visitsTime;
        }

        public void setVisitsTime(String visitsTime) {
            this.visitsTime = visitsTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
