/*
 * Identifies an order and the studio it concerns by id and nickname, all as plain string
 * properties with no checks.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of an order push; orderType is a number in text.
 */
public class OrderData {
    private String orderId;
    /**
     * Kept as a String, so a caller that needs the number parses it itself, and a null or
     * non-numeric value fails there, not here.
     */
    private String orderType;
    private String studioId;
    private String studioNickname;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public String getStudioNickname() {
        return studioNickname;
    }

    public void setStudioNickname(String studioNickname) {
        this.studioNickname = studioNickname;
    }
}
