/*
 * Holds one order's full detail: ids and order number, buyer and receiver, delivery address,
 * product and spec, quantity and several prices, pay type and times, courier data and a remark.
 * Every field is read-only here, so unset text reads null and unset numbers read 0. Times are kept
 * as text, not parsed dates.
 */
package com.evvivio.mumian.common.bean.http;

public class OrderDetailData {
    private String id;
    private String orderNo;
    /**
     * attach is text here, while OrderInfoData keeps a field of the same name as an int.
     */
    private String attach;
    private int status;
    private String userId;
    private String userName;
    private String receiverName;
    private String receiverMobile;
    private String address;
    /**
     * addressEditNum is a plain count, and no limit on edits is enforced in this class.
     */
    private int addressEditNum;
    private int distributionMode;
    private String productId;
    private String productName;
    private String specName;
    private String productFrontUrl;
    private String iconUrl;
    private int quantity;
    /**
     * The four price fields are ints while actualIncome is a long. None of them carries a unit,
     * and the class does not check that they add up.
     */
    private int price;
    private int originalPrice;
    private int discountPrice;
    private int payPrice;
    private long actualIncome;
    private int payType;
    private String payTime;
    private String createTime;
    private String confirmTime;
    private String closeTime;
    private String courierSerialCompany;
    /**
     * Courier company, serial number and logistics information are separate texts, and any of them
     * may be null when unset.
     */
    private String courierSerialNo;
    private String logisticsInformation;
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

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getAddress() {
        return address;
    }

    public int getAddressEditNum() {
        return addressEditNum;
    }

    public int getDistributionMode() {
        return distributionMode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSpecName() {
        return specName;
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

    public int getPrice() {
        return price;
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

    public String getCourierSerialCompany() {
        return courierSerialCompany;
    }

    public String getCourierSerialNo() {
        return courierSerialNo;
    }

    public String getLogisticsInformation() {
        return logisticsInformation;
    }

    public String getRemark() {
        return remark;
    }
}
