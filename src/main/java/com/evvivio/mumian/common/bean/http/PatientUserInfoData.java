/*
 * Holds one user's profile as seen from a studio: ids for the user, studio, voice user, IM group
 * and process, plus name and mobile. Five int codes (status, isCertified, isExpires, role,
 * studioType) have no meaning defined here and read 0 when unset, so a zero cannot be told apart
 * from a missing value.
 */
package com.evvivio.mumian.common.bean.http;

public class PatientUserInfoData {
    private String id;
    private String name;
    private int status;
    private String studioId;
    private String voiceUserId;
    private int isCertified;
    private int isExpires;
    private String imGroupId;
    private int role;
    private int studioType;
    private String processId;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getVoiceUserId() {
        return voiceUserId;
    }

    public int getIsCertified() {
        return isCertified;
    }

    public int getIsExpires() {
        return isExpires;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public int getRole() {
        return role;
    }

    public int getStudioType() {
        return studioType;
    }

    public String getProcessId() {
        return processId;
    }

    public String getMobile() {
        return mobile;
    }
}
