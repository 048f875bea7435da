/*
 * Holds one page of a studio list: the current page number, the page count and that page's
 * entries. Only join can be changed after parsing, through setJoin; every other field is
 * read-only.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class StudioListData {
    private int pageNum;
    /**
     * Compared with pageNum, tells whether another page follows: pageNum 2 with pages 3 leaves one
     * more page.
     */
    private int pages;
    private List<DataBean> data;

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private int type;
        private String iconUrl;
        private String hospitalName;
        private String deptName;
        private String advantage;
        /**
         * An int flag that reads 0 when absent from the data, and the only field here with a
         * setter.
         */
        private int join;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getAdvantage() {
            return advantage;
        }

        public int getJoin() {
            return join;
        }

        public void setJoin(int join) {
            this.join = join;
        }
    }
}
