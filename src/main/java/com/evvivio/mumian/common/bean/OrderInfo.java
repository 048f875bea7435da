/*
 * Plain holder of an order's id, codes, paid amount, times and remark, filled through setters
 * without checks. Unlike OrderProductInfo and OrderUserInfo it is not Serializable, so it cannot
 * travel as a Serializable extra.
 */
package com.evvivio.mumian.common.bean;

/**
 * Payment part of an order detail; prices in fen.
 */
public class OrderInfo {
    private String orderId;
    /**
     * orderType, orderStatus, shopType and payType are int codes not defined or checked here.
     */
    private int orderType;
    private int orderStatus;
    private int shopType;
    private int payType;
    /**
     * payPrice is an int, so it holds whole units only.
     */
    private int payPrice;
    /**
     * payTime and createTime are kept as text and never parsed, so no ordering between them is
     * checked.
     */
    private String payTime;
    private String createTime;
    private String remark;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
