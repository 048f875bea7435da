/*
 * Holds a service order task offered to a studio: the order and brokerage ids, the task title, the
 * agency studio's name, the user, the service type, the hospital and service charges, the actual
 * income, the service date and time, and a remark. Every field is a plain string that is stored
 * and returned unchanged.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a platform service order task offered to a studio.
 */
public class ServiceOrderTaskData {
    /**
     * orderId and serviceOrderBrokerageId are separate keys; nothing here links or checks them.
     */
    private String orderId;
    private String serviceOrderBrokerageId;
    private String taskTitle;
    private String agencyStudioName;
    private String userName;
    private String serviceType;
    /**
     * The money fields are text, so callers parse them before any arithmetic, and a null or
     * non-numeric value fails at that point.
     */
    private String hospitalCharge;
    private String serviceCharge;
    /**
     * actualIncome is stored as given, not derived from the two charges, so nothing keeps it
     * consistent with them.
     */
    private String actualIncome;
    /**
     * Date and time are separate strings with no format check.
     */
    private String serviceDate;
    private String serviceTime;
    /**
     * May stay null; no default is supplied.
     */
    private String remark;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getServiceOrderBrokerageId() {
        return serviceOrderBrokerageId;
    }

    public void setServiceOrderBrokerageId(String serviceOrderBrokerageId) {
        this.serviceOrderBrokerageId = serviceOrderBrokerageId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getAgencyStudioName() {
        return agencyStudioName;
    }

    public void setAgencyStudioName(String agencyStudioName) {
        this.agencyStudioName = agencyStudioName;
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

    public String getActualIncome() {
        return actualIncome;
    }

    public void setActualIncome(String actualIncome) {
        this.actualIncome = actualIncome;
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
