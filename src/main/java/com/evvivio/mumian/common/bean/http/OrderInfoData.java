/*
 * Holds a short order summary: an id, attach and status codes, and two edit counts. Id, attach and
 * status have setters, so a caller can update them in place, while the two edit counts are
 * read-only.
 */
package com.evvivio.mumian.common.bean.http;

public class OrderInfoData {
    private String id;
    private int attach;
    private int status;
    private int addressEditNum;
    private int appointTimeEditNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAttach() {
        return attach;
    }

    public void setAttach(int attach) {
        this.attach = attach;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAddressEditNum() {
        return addressEditNum;
    }

    public int getAppointTimeEditNum() {
        return appointTimeEditNum;
    }
}
