/*
 * Holds a case id, hospital, department and date, all strings with getters and setters.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a medical case card.
 */
public class CaseData {
    private String caseId;
    private String hospital;
    private String department;
    /**
     * The date stays a string, and nothing here checks or parses its format, so sorting by it
     * compares text.
     */
    private String date;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
