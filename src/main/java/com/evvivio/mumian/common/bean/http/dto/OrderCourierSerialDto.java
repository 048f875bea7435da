/*
 * Carries three strings for an order's courier: an attribute identifier, the courier company and
 * the courier serial number. It uses plain accessors with no checks, so any field stays null until
 * set.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class OrderCourierSerialDto {
    /**
     * Uses the same field name as OrderDaoDto and PayloadDto.
     */
    private String attrIdent;

    private String courierSerialCompany;

    private String courierSerialNo;

    public String getAttrIdent() {
        return attrIdent;
    }

    public void setAttrIdent(String attrIdent) {
        this.attrIdent = attrIdent;
    }

    public String getCourierSerialCompany() {
        return courierSerialCompany;
    }

    public void setCourierSerialCompany(String courierSerialCompany) {
        this.courierSerialCompany = courierSerialCompany;
    }

    public String getCourierSerialNo() {
        return courierSerialNo;
    }

    public void setCourierSerialNo(String courierSerialNo) {
        this.courierSerialNo = courierSerialNo;
    }
}
