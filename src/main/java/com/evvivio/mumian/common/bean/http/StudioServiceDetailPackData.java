/*
 * Holds the full detail of one service order: order and product ids, buyer, prices, times,
 * appointment and service data, and hospital fields. No field has a setter, so values arrive only
 * by reflection. Times are kept as strings, so any date arithmetic needs them parsed first.
 */
package com.evvivio.mumian.common.bean.http;

public class StudioServiceDetailPackData {
    private String id;
    private String orderNo;
    private String attach;
    private int status;
    private int shopType;
    /**
     * The only boxed code in the class. It is null when the value is absent, while int codes such
     * as status and shopType read 0, so a null check belongs only on this one.
     */
    private Integer serviceCategory;
    private String userId;
    private String userName;
    private String mobile;
    private String imGroupId;
    private String productId;
    private String productName;
    private String productFrontUrl;
    private String iconUrl;
    private int quantity;
    /**
     * The prices are ints while actualIncome is a long. A product such as quantity * payPrice is
     * worked out in int and wraps above 2147483647 unless one side is cast to long first.
     */
    private int originalPrice;
    private int discountPrice;
    private int payPrice;
    private long actualIncome;
    private int payType;
    /**
     * These four times are plain strings, and a time the data lacks stays null.
     */
    private String payTime;
    private String createTime;
    private String confirmTime;
    private String closeTime;
    private String appointTime;
    /**
     * appointTime is a string, and appointTimeEditNum is an int that reads 0 when the data lacks
     * it.
     */
    private int appointTimeEditNum;
    /**
     * serviceDate, startTime and endTime are separate strings, so comparing or joining them means
     * parsing each one.
     */
    private String serviceDate;
    private String startTime;
    private String endTime;
    private String serviceName;
    private String serviceType;
    private int serviceCharge;
    private String serviceDuration;
    /**
     * serviceStatus holds the code and serviceStatusLabel holds text. The class does not tie one
     * to the other, so the two can disagree.
     */
    private int serviceStatus;
    private String serviceStatusLabel;
    private String hospitalName;
    private int hospitalCharge;
    private String deptName;
    private String doctor;
    private String diagnosis;
    /**
     * Another plain string time; nothing here compares it with the current time.
     */
    private String expirationTime;
    private String remark;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAttach() {
        return attach;
    }

    public int getStatus() {
        return status;
    }

    public int getShopType() {
        return shopType;
    }

    public Integer getServiceCategory() {
        return serviceCategory;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductFrontUrl() {
        return productFrontUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public long getActualIncome() {
        return actualIncome;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public int getAppointTimeEditNum() {
        return appointTimeEditNum;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceStatusLabel() {
        return serviceStatusLabel;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getHospitalCharge() {
        return hospitalCharge;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getRemark() {
        return remark;
    }
}
