package com.evvivio.mumian.common.bean.http.dto;

/**
 * The new delivery address of an order: receiver, phone and address, as ChangeAddressActivity
 * sends it to editAddress.
 */
public class OrderAddressDto {
    private String receiverName;
    private String receiverMobile;
    private String address;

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
}
