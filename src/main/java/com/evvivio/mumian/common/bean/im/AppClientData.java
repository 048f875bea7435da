package com.evvivio.mumian.common.bean.im;

/**
 * Data of a push that differs per client.
 */
public class AppClientData {
    private String doctorText;

    public String getDoctorText() {
        return doctorText;
    }

    public void setDoctorText(String doctorText) {
        this.doctorText = doctorText;
    }
}
