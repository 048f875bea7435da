/*
 * Receiver and delivery details of an order as plain fields with getters and setters and no
 * checks. It is Serializable, and every field is a String or int. With no serialVersionUID
 * declared, the runtime derives one from the fields, so changing them breaks reading older
 * serialized copies.
 */
package com.evvivio.mumian.common.bean;

import java.io.Serializable;

/**
 * Receiver part of an order; price in fen, times as date strings.
 */
public class OrderUserInfo implements Serializable {
    private String id;
    /**
     * orderType, orderStatus, shopType and distributionMode duplicate fields in OrderProductInfo;
     * nothing keeps them in step.
     */
    private int orderType;
    private int orderStatus;
    private int shopType;
    private int distributionMode;
    private String receiverName;
    /**
     * receiverMobile is a String, which keeps leading zeros and a leading plus sign that a number
     * type would lose.
     */
    private String receiverMobile;
    private String address;
    /**
     * addressEditNum is an int count; this class does not increment, cap or compare it.
     */
    private int addressEditNum;
    /**
     * buyPrice is an int, holding whole units only.
     */
    private int buyPrice;
    /**
     * closeTime, confirmTime and serviceTime are unparsed strings, null until set.
     */
    private String closeTime;
    private String confirmTime;
    private String serviceTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getDistributionMode() {
        return distributionMode;
    }

    public void setDistributionMode(int distributionMode) {
        this.distributionMode = distributionMode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAddressEditNum() {
        return addressEditNum;
    }

    public void setAddressEditNum(int addressEditNum) {
        this.addressEditNum = addressEditNum;
    }

    public int getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(int buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
