/*
 * Holds one page of search hits with the page number and page count. Each hit has an id, name,
 * avatar, remark, academic title, IM account and group id, and int codes for role, status and
 * position. All values are read-only and keep Java defaults until filled from outside.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class SearchData {
    private int pageNum;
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
        private String avatar;
        private String remark;
        private String academicTitle;
        private String imAccount;
        private String imGroupId;
        private int role;
        private int status;
        /**
         * position is an int stored with the hit, and nothing in this class computes it or checks
         * it against the list index.
         */
        private int position;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRemark() {
            return remark;
        }

        public String getAcademicTitle() {
            return academicTitle;
        }

        public String getImAccount() {
            return imAccount;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public int getRole() {
            return role;
        }

        public int getStatus() {
            return status;
        }

        public int getPosition() {
            return position;
        }
    }
}
