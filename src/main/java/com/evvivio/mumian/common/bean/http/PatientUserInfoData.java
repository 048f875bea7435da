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

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public String getVoiceUserId() {
        return voiceUserId;
    }

    public void setVoiceUserId(String voiceUserId) {
        this.voiceUserId = voiceUserId;
    }

    public int getIsCertified() {
        return isCertified;
    }

    public void setIsCertified(int isCertified) {
        this.isCertified = isCertified;
    }

    public int getIsExpires() {
        return isExpires;
    }

    public void setIsExpires(int isExpires) {
        this.isExpires = isExpires;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getStudioType() {
        return studioType;
    }

    public void setStudioType(int studioType) {
        this.studioType = studioType;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
