package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class StudioDataData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String type;
        private long value;
        private Double difference;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getValue() {
            return value;
        }

        public void setValue(long value) {
            this.value = value;
        }

        public Double getDifference() {
            return difference;
        }

        public void setDifference(Double difference) {
            this.difference = difference;
        }
    }
}
