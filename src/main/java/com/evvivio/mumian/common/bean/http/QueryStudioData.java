/*
 * Holds a list of studio rows from a query, each with an id, name, icon text, hospital name and
 * department name. Nothing here sets the fields, so each reads null until filled from outside, and
 * the list itself may be null.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class QueryStudioData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String iconUrl;
        private String hospitalName;
        private String deptName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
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
    }
}
