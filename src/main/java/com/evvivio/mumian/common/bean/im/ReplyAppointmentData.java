/*
 * Carries the booking details of an appointment reply: patient, hospital, department, and the
 * booked date and date-time, all as plain strings stored unchanged.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of an appointment reply.
 */
public class ReplyAppointmentData {
    /**
     * Every field is null until its setter runs.
     */
    private String patientName;
    private String hospitalName;
    private String deptName;
    /**
     * bookDate and bookDateTime are two independent strings; nothing here derives one from the
     * other or checks that they agree.
     */
    private String bookDate;
    private String bookDateTime;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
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

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getBookDateTime() {
        return bookDateTime;
    }

    public void setBookDateTime(String bookDateTime) {
        this.bookDateTime = bookDateTime;
    }
}
