/*
 * Wraps a list of items, each holding only an id, a frontUrl and an int label, all read-only.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class StudioServicePackData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String frontUrl;
        /**
         * An int code that reads 0 when the data lacks it.
         */
        private int label;

        public String getId() {
            return id;
        }

        public String getFrontUrl() {
            return frontUrl;
        }

        public int getLabel() {
            return label;
        }
    }
}
