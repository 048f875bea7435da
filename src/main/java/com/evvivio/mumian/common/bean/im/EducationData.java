/*
 * Holds the fields of a teaching material card as plain mutable properties, each getter returning
 * exactly what its setter stored, with no checks or conversions.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a PATIENT_TEACHING_MATERIALS message; educationType 0 opens the app's own page, others educationUrl.
 */
public class EducationData {
    private String educationId;
    private String educationName;
    /**
     * An int that no setter call has touched stays 0, so such a bean takes the app's own page
     * branch, not the educationUrl one.
     */
    private int educationType;
    /**
     * Read only when educationType is not 0; nothing here checks that it is set in that case.
     */
    private String educationUrl;
    private String author;
    private String hospital;

    public String getEducationId() {
        return educationId;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public int getEducationType() {
        return educationType;
    }

    public void setEducationType(int educationType) {
        this.educationType = educationType;
    }

    public String getEducationUrl() {
        return educationUrl;
    }

    public void setEducationUrl(String educationUrl) {
        this.educationUrl = educationUrl;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }
}
