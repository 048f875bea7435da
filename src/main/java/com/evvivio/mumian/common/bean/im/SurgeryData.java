/*
 * Lists the studio's visit times, each one a nested Date bean holding a date, a weekday, and a
 * begin and end time as strings.
 */
package com.evvivio.mumian.common.bean.im;

import java.util.List;

/**
 * Data of a SURGERY message: the studio's coming visit times.
 */
public class SurgeryData {
    private List<Date> dates;

    public List<Date> getDates() {
        return dates;
    }

    public void setDates(List<Date> dates) {
        this.dates = dates;
    }

    /**
     * This nested Date is not java.util.Date; code that also imports that class must qualify one
     * of them.
     */
    public static class Date {
        private String date;
        private String dayOfWeek;
        /**
         * Begin and end are free text; nothing checks that begin comes before end.
         */
        private String beginTime;
        private String endTime;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public void setDayOfWeek(String dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
