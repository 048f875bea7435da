/*
 * Carries four strings for a delivery: a health package name, a studio name, an order number and
 * an IM group id. It uses plain accessors with no checks, so unset fields stay null.
 */
package com.evvivio.mumian.common.bean.im;

public class DeliveryData {
    private String healthPackageName;
    private String studioName;
    private String orderNo;
    private String imGroupId;

    public String getStudioName() {
        return studioName;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }

    public String getHealthPackageName() {
        return healthPackageName;
    }

    public void setHealthPackageName(String healthPackageName) {
        this.healthPackageName = healthPackageName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }
}
