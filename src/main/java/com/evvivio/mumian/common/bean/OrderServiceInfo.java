/*
 * Service details of an order as plain fields with getters and setters; nothing is checked, parsed
 * or derived. Codes are ints; names, dates and times are strings; and the two charges are ints. It
 * does not implement Serializable, unlike OrderProductInfo and OrderUserInfo.
 */
package com.evvivio.mumian.common.bean;

/**
 * Service part of a service order; charges in fen.
 */
public class OrderServiceInfo {
    /**
     * orderType and orderStatus are int codes not defined here; both are 0 until set.
     */
    private int orderType;
    private int orderStatus;
    /**
     * userId and userName are plain strings with no link enforced between them.
     */
    private String userId;
    private String userName;
    /**
     * serviceType is a string while serviceCategory is an int code; the two are stored
     * independently.
     */
    private String serviceName;
    private String serviceType;
    private int serviceCategory;
    /**
     * serviceStatus and serviceStatusLabel are set separately; the label is not derived from the
     * code, so the two can disagree if only one is updated.
     */
    private int serviceStatus;
    private String serviceStatusLabel;
    /**
     * serviceDuration is text, not a number, so no arithmetic is done on it.
     */
    private String serviceDuration;
    /**
     * hospitalCharge and serviceCharge are separate ints with no total field; a caller adding
     * them, as in 5000 + 2000 = 7000, does so itself in whole units.
     */
    private int hospitalCharge;
    private int serviceCharge;
    private String hospitalName;
    private String deptName;
    private String doctor;
    /**
     * serviceDate, startTime, endTime, appointTime and expirationTime are unparsed strings;
     * nothing checks that startTime precedes endTime or that any of them is well formed.
     */
    private String serviceDate;
    private String startTime;
    private String endTime;
    private String appointTime;
    private String expirationTime;
    /**
     * diagnosis and remark are free text, stored as given.
     */
    private String diagnosis;
    private String remark;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public int getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(int serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getServiceStatusLabel() {
        return serviceStatusLabel;
    }

    public void setServiceStatusLabel(String serviceStatusLabel) {
        this.serviceStatusLabel = serviceStatusLabel;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public void setServiceDuration(String serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public int getHospitalCharge() {
        return hospitalCharge;
    }

    public void setHospitalCharge(int hospitalCharge) {
        this.hospitalCharge = hospitalCharge;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(int serviceCharge) {
        this.serviceCharge = serviceCharge;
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

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
