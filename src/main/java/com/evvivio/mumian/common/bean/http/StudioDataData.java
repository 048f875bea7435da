/*
 * Wraps a list of typed entries, each with a whole-number value and an optional difference.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class StudioDataData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private long value;
        /**
         * Boxed, so an absent difference stays null instead of 0.0, and unboxing it without a
         * check throws.
         */
        private Double difference;

        public String getType() {
            return type;
        }

        public long getValue() {
            return value;
        }

        public Double getDifference() {
            return difference;
        }
    }
}
