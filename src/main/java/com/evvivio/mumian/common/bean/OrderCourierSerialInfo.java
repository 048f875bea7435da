/*
 * Holds a shipment's courier company, courier serial number and logistics text as strings with
 * setters and getters. The fields are declared after the accessors, which Java allows because
 * member order does not matter. No constructor sets them, so each reads null until its setter
 * runs.
 */
package com.evvivio.mumian.common.bean;

public class OrderCourierSerialInfo {

    public void setCourierSerialCompany(String courierSerialCompany) {
        this.courierSerialCompany = courierSerialCompany;
    }

    public void setCourierSerialNo(String courierSerialNo) {
        this.courierSerialNo = courierSerialNo;
    }

    public void setLogisticsInformation(String logisticsInformation) {
        this.logisticsInformation = logisticsInformation;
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

    /**
     * courierSerialCompany : string
     * courierSerialNo : string
     * logisticsInformation : string
     */

    private String courierSerialCompany;
    private String courierSerialNo;
    private String logisticsInformation;

}
