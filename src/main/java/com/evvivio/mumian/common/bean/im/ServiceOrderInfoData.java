/*
 * Holds what a service order message shows: its title, shop type, user, service type, hospital,
 * department and doctor, the charges and total, the service date and time, and a remark. All are
 * plain properties whose getters return what the setters stored.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a service order message.
 */
public class ServiceOrderInfoData {
    private String orderTitle;
    /**
     * An int; left unset it reads as 0, and no range is checked.
     */
    private int shopType;
    private String userName;
    private String serviceType;
    private String hospitalName;
    private String deptName;
    private String doctor;
    /**
     * Amounts are kept as strings, not numbers, so any sum or comparison needs parsing first, and
     * that parsing fails on null or non-numeric text.
     */
    private String hospitalCharge;
    private String serviceCharge;
    /**
     * totalAmount is its own field, not computed from hospitalCharge and serviceCharge, so nothing
     * keeps it equal to their sum.
     */
    private String totalAmount;
    /**
     * Date and time are separate free-text strings with no parsing or validation here.
     */
    private String serviceDate;
    private String serviceTime;
    /**
     * The remark may stay null; nothing supplies a default.
     */
    private String remark;

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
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

    public String getHospitalCharge() {
        return hospitalCharge;
    }

    public void setHospitalCharge(String hospitalCharge) {
        this.hospitalCharge = hospitalCharge;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
