package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class OrderListData {
    private int pageNum;
    private int pages;
    private List<DataBean> data;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String orderNo;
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
        private int appointTimeEditNum;
        private int distributionMode;
        private String productId;
        private String productName;
        private String specName;
        private String productFrontUrl;
        private String iconUrl;
        private int quantity;
        private long price;
        private int originalPrice;
        private int discountPrice;
        private int payPrice;
        private long actualIncome;
        private Integer serviceCategory;
        private String serviceTime;
        private String serviceDuration;
        private String endTime;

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

        public String getAttach() {
            return attach;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public String getAttrIdent() {
            return attrIdent;
        }

        public void setAttrIdent(String attrIdent) {
            this.attrIdent = attrIdent;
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

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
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

        public int getAppointTimeEditNum() {
            return appointTimeEditNum;
        }

        public void setAppointTimeEditNum(int appointTimeEditNum) {
            this.appointTimeEditNum = appointTimeEditNum;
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

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getProductFrontUrl() {
            return productFrontUrl;
        }

        public void setProductFrontUrl(String productFrontUrl) {
            this.productFrontUrl = productFrontUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(int payPrice) {
            this.payPrice = payPrice;
        }

        public long getActualIncome() {
            return actualIncome;
        }

        public void setActualIncome(long actualIncome) {
            this.actualIncome = actualIncome;
        }

        public Integer getServiceCategory() {
            return serviceCategory;
        }

        public void setServiceCategory(Integer serviceCategory) {
            this.serviceCategory = serviceCategory;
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

        public void setServiceDuration(String serviceDuration) {
            this.serviceDuration = serviceDuration;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
