/*
 * Holds one page of appointment rows together with the page number and page count that came with
 * it. Each row pairs order and user ids with the user's display data and int codes for age,
 * gender, type and status. It also carries a ready status label, the appointment time as text, a
 * call duration, a fee and the appeal text.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class CounselServiceAppointmentData {
    /**
     * pageNum and pages are only stored, with no paging logic here, and both read 0 if unset.
     */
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
        private String orderId;
        private String userId;
        private String userName;
        private String avatar;
        private int age;
        private int gender;
        private int type;
        private int status;
        /**
         * statusLabel sits beside the int status, so display text need not be derived from the
         * code here.
         */
        private String statusLabel;
        private String appointTime;
        private int callDuration;
        /**
         * consultingFee is a whole-number int, and the class keeps no unit or scaling with it.
         */
        private int consultingFee;
        private String appeal;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusLabel() {
            return statusLabel;
        }

        public String getAppointTime() {
            return appointTime;
        }

        public int getCallDuration() {
            return callDuration;
        }

        public int getConsultingFee() {
            return consultingFee;
        }

        public String getAppeal() {
            return appeal;
        }
    }
}
