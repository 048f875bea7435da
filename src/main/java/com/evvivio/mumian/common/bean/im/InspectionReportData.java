/*
 * Holds one report's id, name, hospital and date as plain string properties, each null until set.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of an inspection report card.
 */
public class InspectionReportData {
    private String reportId;
    private String reportName;
    private String hospital;
    /**
     * The date is free text with no format check or parsing here, so its display format comes from
     * whoever sets it.
     */
    private String date;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
