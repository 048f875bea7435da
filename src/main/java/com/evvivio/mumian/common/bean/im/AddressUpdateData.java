/*
 * Carries an order's id and number, the patient, the product, the new address and the studio's id
 * and nickname. Every field has a getter and a setter, so the object can be filled by a parser or
 * built in code.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a push telling that a buyer changed the delivery address.
 */
public class AddressUpdateData {
    /**
     * orderId and orderNo are two separate strings, and nothing here ties one to the other.
     */
    private String orderId;
    private String orderNo;
    private String patientName;
    private String productName;
    /**
     * The address is a single string, not split into parts.
     */
    private String address;
    private String studioId;
    private String studioNickname;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
