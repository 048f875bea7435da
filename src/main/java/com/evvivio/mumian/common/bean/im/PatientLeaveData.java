/*
 * Carries a studio id and a studio nickname as two plain strings with getters and setters. Neither
 * is checked, and both start null.
 */
package com.evvivio.mumian.common.bean.im;

public class PatientLeaveData {
    private String studioId;
    private String studioNickname;

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public String getStudioNickname() {
        return studioNickname;
    }

    public void setStudioNickname(String studioNickname) {
        this.studioNickname = studioNickname;
    }
}
