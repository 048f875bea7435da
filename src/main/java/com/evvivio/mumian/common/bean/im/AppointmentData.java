/*
 * Carries a booking as a patient name, a book date and a book date-time kept as separate strings,
 * an order title and a message id, each through a plain getter and setter.
 */
package com.evvivio.mumian.common.bean.im;

public class AppointmentData {
    private String patientName;
    /**
     * bookDate and bookDateTime are independent fields. Setting one neither fills nor checks the
     * other.
     */
    private String bookDate;
    private String bookDateTime;
    private String orderTitle;

    private String msgId;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getBookDateTime() {
        return bookDateTime;
    }

    public void setBookDateTime(String bookDateTime) {
        this.bookDateTime = bookDateTime;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }
}
