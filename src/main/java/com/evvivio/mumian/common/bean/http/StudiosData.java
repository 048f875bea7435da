/*
 * Wraps a list of studios, each with an id, name, icon, hospital, department and an unread count.
 * Only unreadNum can change after parsing, through setUnreadNum.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class StudiosData {
    private List<StudiosBean> studios;

    public List<StudiosBean> getStudios() {
        return studios;
    }

    public static class StudiosBean {
        private String studioId;
        private String name;
        private String iconUrl;
        private String hospitalName;
        private String deptName;
        /**
         * Reads 0 when absent. setUnreadNum overwrites it in place with no check against negative
         * values.
         */
        private int unreadNum;

        public String getStudioId() {
            return studioId;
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

        public int getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }
    }
}
