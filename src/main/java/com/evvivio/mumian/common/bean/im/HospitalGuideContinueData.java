/*
 * Holds two independent strings, a patient text and a doctor text, behind plain accessors. Either
 * may be null until set.
 */
package com.evvivio.mumian.common.bean.im;

public class HospitalGuideContinueData {
    private String patientText;
    private String doctorText;


    public String getPatientText() {
        return patientText;
    }

    public void setPatientText(String patientText) {
        this.patientText = patientText;
    }

    public String getDoctorText() {
        return doctorText;
    }

    public void setDoctorText(String doctorText) {
        this.doctorText = doctorText;
    }
}
