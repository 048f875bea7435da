/*
 * Holds the details of one call room: appointment time, studio, user and IM group ids, participant
 * count and call durations, matching the field sample in its doc comment. It has getters and
 * setters only, with no checks, and every int reads 0 and every string null until set.
 */
package com.evvivio.mumian.common.bean.http;

public class CallRoomInfoData {

    /**
     * appointTime : string
     * callDuration : 0
     * counselType : 0
     * imGroupId : string
     * peopleNum : 0
     * realityCallDuration : 0
     * residueCallDuration : 0
     * roomId : 0
     * serviceDuration : string
     * studioId : string
     * studioName : string
     * userId : string
     */

    private String appointTime;
    private int callDuration;
    /**
     * counselType is a numeric code whose values this class does not define.
     */
    private int counselType;
    private String imGroupId;
    private int peopleNum;
    /**
     * realityCallDuration and residueCallDuration are stored apart from callDuration, and nothing
     * here keeps them consistent with it.
     */
    private int realityCallDuration;
    private int residueCallDuration;
    /**
     * roomId is an int here, as in CallInfoData, while studioId and userId are strings.
     */
    private int roomId;
    /**
     * serviceDuration is a string, unlike the int durations above, so a caller that needs a number
     * must parse it.
     */
    private String serviceDuration;
    private String studioId;
    private String studioName;
    private String userId;

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public int getCounselType() {
        return counselType;
    }

    public void setCounselType(int counselType) {
        this.counselType = counselType;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public int getRealityCallDuration() {
        return realityCallDuration;
    }

    public void setRealityCallDuration(int realityCallDuration) {
        this.realityCallDuration = realityCallDuration;
    }

    public int getResidueCallDuration() {
        return residueCallDuration;
    }

    public void setResidueCallDuration(int residueCallDuration) {
        this.residueCallDuration = residueCallDuration;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public void setServiceDuration(String serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public String getStudioName() {
        return studioName;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
