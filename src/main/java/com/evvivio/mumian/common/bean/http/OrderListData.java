/*
 * Holds one page of order rows with the page number and page count. Each row joins order data
 * (number, status, edit counts, prices, income) with buyer and receiver data, an IM group id,
 * product and spec. Rows also carry service fields for time, duration, category and end time. Most
 * fields are read-only, but a row's status, address edit count, appointment time edit count and
 * service time have setters, so a list can be updated in place after a change.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class OrderListData {
    /**
     * Both page values read 0 if unset, and nothing here checks that pageNum stays within pages.
     */
    private int pageNum;
    private int pages;
    private List<DataBean> data;

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String orderNo;
        /**
         * attach is text in these rows, while OrderInfoData holds it as an int, so the two values
         * are not directly interchangeable.
         */
        private String attach;
        private String attrIdent;
        private int status;
        private String userId;
        private String userName;
        private String mobile;
        private String imGroupId;
        private String receiverName;
        private String receiverMobile;
        private String address;
        private int addressEditNum;
        /**
         * The two edit counts are plain ints with setters, and this class does not cap or
         * decrement them itself.
         */
        private int appointTimeEditNum;
        private int distributionMode;
        private String productId;
        private String productName;
        private String specName;
        private String productFrontUrl;
        private String iconUrl;
        private int quantity;
        /**
         * price is a long while the other price fields are ints, so adding them together gives a
         * long result.
         */
        private long price;
        private int originalPrice;
        private int discountPrice;
        private int payPrice;
        private long actualIncome;
        /**
         * An Integer, so it is null when unset; unboxing it into an int, as in int c =
         * getServiceCategory(), then throws NullPointerException.
         */
        private Integer serviceCategory;
        /**
         * serviceTime, serviceDuration and endTime are raw texts, and no parsing or consistency
         * check between them happens here.
         */
        private String serviceTime;
        private String serviceDuration;
        private String endTime;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getAttach() {
            return attach;
        }

        public String getAttrIdent() {
            return attrIdent;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public void setAddressEditNum(int addressEditNum) {
            this.addressEditNum = addressEditNum;
        }

        public int getAppointTimeEditNum() {
            return appointTimeEditNum;
        }

        public void setAppointTimeEditNum(int appointTimeEditNum) {
            this.appointTimeEditNum = appointTimeEditNum;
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

        public long getPrice() {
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

        public Integer getServiceCategory() {
            return serviceCategory;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public String getServiceDuration() {
            return serviceDuration;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
