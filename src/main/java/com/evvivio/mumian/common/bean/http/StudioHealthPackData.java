/*
 * Wraps a list of items. Each item has an id, a title, a frontUrl, an int label, a lowest price
 * and view and sale counts, all read-only.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class StudioHealthPackData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String frontUrl;
        private int label;
        /**
         * Kept as a long whole number, while views and totalSales are ints that read 0 when
         * absent.
         */
        private long minDisPrice;
        private int views;
        private int totalSales;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getFrontUrl() {
            return frontUrl;
        }

        public int getLabel() {
            return label;
        }

        public long getMinDisPrice() {
            return minDisPrice;
        }

        public int getViews() {
            return views;
        }

        public int getTotalSales() {
            return totalSales;
        }
    }
}
