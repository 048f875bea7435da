/*
 * Describes a patient for a card: identity, name, age, gender, avatar, and the studio and chat
 * group it belongs to, as plain properties with no checks.
 */
package com.evvivio.mumian.common.bean.im;

/**
 * Data of a PATIENT_INFO card; gender 1 is male.
 */
public class PatientInfoData {
    private String userId;
    private String name;
    /**
     * An int, so an age that was never set reads as 0, not as missing.
     */
    private int age;
    /**
     * Left unset it stays 0, which is not 1, so an unset gender reads as not male.
     */
    private int gender;
    private String avatar;
    private String studioId;
    /**
     * imGroupId and studioId are independent; nothing here checks that the group belongs to the
     * studio.
     */
    private String imGroupId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }
}
