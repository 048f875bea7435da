/*
 * Holds a caller's profile and the details of one call: identity, age, gender, birthday, avatar,
 * appointment time, fee, durations, room and IM group. It has plain getters and setters only;
 * numbers read 0, strings null and isPatient false until set.
 */
package com.evvivio.mumian.common.bean.http;

public class CallInfoData {
    /**
     * "age": 0,
     * "appointTime": "string",
     * "avatar": "string",
     * "birthday": "string",
     * "callDuration": 0,
     * "consultingFee": 0,
     * "counselType": 0,
     * "gender": 0,
     * "isPatient": false,
     * "userId": "string",
     * "userName": "string"
     */

    private int age;
    private String appointTime;
    private String avatar;
    private String birthday;
    /**
     * The class does not relate callDuration, realityCallDuration and residueCallDuration to one
     * another; each is stored as given.
     */
    private int callDuration;
    private int consultingFee;
    /**
     * counselType and gender are numeric codes whose values this class does not define.
     */
    private int counselType;
    private int gender;
    /**
     * isPatient has two accessor pairs, isPatient/setPatient and isIsPatient/setIsPatient, and
     * both read and write this same field, so either setter changes what both getters return.
     */
    private boolean isPatient;
    private String userId;
    private String userName;
    /**
     * roomId, realityCallDuration, imGroupId, residueCallDuration and isTimeTalk are held in
     * addition to the fields in the sample above.
     */
    private int roomId;
    private int realityCallDuration;
    private String imGroupId;
    private int residueCallDuration;
    /**
     * isTimeTalk is an int, not a boolean, so any value passes through unchanged; the class gives
     * it no meaning.
     */
    private int isTimeTalk;

    public int getIsTimeTalk() {
        return isTimeTalk;
    }

    public void setIsTimeTalk(int isTimeTalk) {
        this.isTimeTalk = isTimeTalk;
    }

    public boolean isPatient() {
        return isPatient;
    }

    public void setPatient(boolean patient) {
        isPatient = patient;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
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

    public int getRealityCallDuration() {
        return realityCallDuration;
    }

    public void setRealityCallDuration(int realityCallDuration) {
        this.realityCallDuration = realityCallDuration;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public int getConsultingFee() {
        return consultingFee;
    }

    public void setConsultingFee(int consultingFee) {
        this.consultingFee = consultingFee;
    }

    public int getCounselType() {
        return counselType;
    }

    public void setCounselType(int counselType) {
        this.counselType = counselType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isIsPatient() {
        return isPatient;
    }

    public void setIsPatient(boolean patient) {
        isPatient = patient;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
