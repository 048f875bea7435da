/*
 * Goods line of an order as plain fields with getters and setters, with no checks and no derived
 * values. It is Serializable, and each field is a String, int or double, so the whole object
 * serializes with default Java serialization. With no serialVersionUID declared, the runtime
 * computes one from the class's shape, so adding, removing or retyping a field makes earlier
 * serialized copies unreadable.
 */
package com.evvivio.mumian.common.bean;

import java.io.Serializable;

/**
 * Goods part of an order; prices in fen.
 */
public class OrderProductInfo implements Serializable {
    /**
     * id and orderNo are separate strings; nothing here links them.
     */
    private String id;
    private String orderNo;
    /**
     * orderType, orderStatus, shopType and distributionMode repeat fields of OrderUserInfo;
     * nothing keeps the two copies in step.
     */
    private int orderType;
    private int orderStatus;
    private int shopType;
    private int distributionMode;
    private String productId;
    private String productName;
    private String productFrontUrl;
    private String specName;
    /**
     * quantity and discountPrice are plain ints; no total is stored or derived here.
     */
    private int quantity;
    private int discountPrice;
    /**
     * actualIncome is a double, unlike the int price fields, so it can carry a fraction; nothing
     * here converts between it and discountPrice.
     */
    private double actualIncome;
    /**
     * serviceCategory and serviceStatus are int codes not defined here; both are 0 until set.
     */
    private int serviceCategory;
    private int serviceStatus;
    /**
     * studioId, userId, userName and avatar are plain strings with no link enforced among them;
     * all are null until set.
     */
    private String studioId;
    private String userId;
    private String userName;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductFrontUrl() {
        return productFrontUrl;
    }

    public void setProductFrontUrl(String productFrontUrl) {
        this.productFrontUrl = productFrontUrl;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getActualIncome() {
        return actualIncome;
    }

    public void setActualIncome(double actualIncome) {
        this.actualIncome = actualIncome;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
