package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class StudiosData {
    private List<StudiosBean> studios;

    public List<StudiosBean> getStudios() {
        return studios;
    }

    public void setStudios(List<StudiosBean> studios) {
        this.studios = studios;
    }

    public static class StudiosBean {
        private String studioId;
        private String name;
        private String iconUrl;
        private String hospitalName;
        private String deptName;
        private int unreadNum;

        public String getStudioId() {
            return studioId;
        }

        public void setStudioId(String studioId) {
            this.studioId = studioId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }
    }
}
