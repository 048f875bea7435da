/*
 * Groups the details of one consultation record: titles, a counsel type code, an amount, the
 * user's name, service details, the appointment time, diagnosis and appeal text, and the ids of
 * the IM group, appointment, studio and user. Every value except counselType is a string, so
 * amounts, durations and times arrive already formatted and are stored without parsing. Each field
 * has a plain getter and setter, so unset strings stay null and counselType stays 0.
 */
package com.evvivio.mumian.common.bean.im;

public class AVConsultData {
    private String remindTitle;
    private String orderTitle;
    /**
     * The only numeric field here, and 0 when never set. CounselTypeData carries the same int on
     * its own.
     */
    private int counselType;
    /**
     * Held as text, not a number. Any arithmetic on it needs the caller to parse it first, and a
     * malformed value is not caught here.
     */
    private String totalAmount;
    private String appointmentTitle;
    private String userName;
    private String serviceType;
    private String serviceDuration;

    /**
     * Stored as given. No date or time format is enforced, and nothing links it to appointmentId.
     */
    private String appointTime;
    private String diagnosis;
    private String appeal;

    /**
     * This field and studioId share their names with the fields of RefundPerformerServiceData, so
     * the two can be filled from one another.
     */
    private String imGroupId;
    private String appointmentId;
    private String studioId;
    private String studioName;
    private String userId;


    public String getRemindTitle() {
        return remindTitle;
    }

    public void setRemindTitle(String remindTitle) {
        this.remindTitle = remindTitle;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public int getCounselType() {
        return counselType;
    }

    public void setCounselType(int counselType) {
        this.counselType = counselType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public void setAppointmentTitle(String appointmentTitle) {
        this.appointmentTitle = appointmentTitle;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public void setServiceDuration(String serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getAppeal() {
        return appeal;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * This accessor pair sits after userId's, unlike the field order. The placement has no effect.
     */
    public String getStudioName() {
        return studioName;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }
}
