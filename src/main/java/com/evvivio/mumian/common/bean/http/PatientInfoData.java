/*
 * Holds a patient's IM group id, which a caller may overwrite, and a read-only int status code.
 */
package com.evvivio.mumian.common.bean.http;

public class PatientInfoData {
    private String imGroupId;
    private int status;

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public int getStatus() {
        return status;
    }
}
