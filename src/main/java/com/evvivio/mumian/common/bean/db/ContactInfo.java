/*
 * Maps one cached contact to an OrmLite table. Each annotated field is a column, and id is the
 * primary key, so two contacts with the same id cannot be stored as separate rows. OrmLite builds
 * instances through a no-argument constructor and fills the fields directly. The class relies on
 * the implicit default constructor, so adding a constructor with arguments also requires declaring
 * a no-argument one, or loading rows breaks.
 */
package com.evvivio.mumian.common.bean.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A contact of a studio, cached; id is studio id + user id.
 */
@DatabaseTable
public class ContactInfo {
    /**
     * A primary key supplied by the caller, not generated. Nothing here joins studioId and userId
     * into it, so callers must compose it before storing.
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String studioId;
    @DatabaseField
    private String userId;
    @DatabaseField
    private String name;
    @DatabaseField
    private String remark;
    /**
     * The int columns role, age, gender and type read 0 when never set, so a stored 0 cannot be
     * told apart from a missing value.
     */
    @DatabaseField
    private int role;
    @DatabaseField
    private String academicTitle;
    @DatabaseField
    private int age;
    @DatabaseField
    private int gender;
    @DatabaseField
    private int type;
    /**
     * userType is a String column kept separately from the int type column. The two are stored
     * independently and never checked against each other.
     */
    @DatabaseField
    private String userType;
    @DatabaseField
    private String avatar;
    /**
     * Both the IM group id and the IM account are stored. Either may be null, and the class does
     * not choose between them.
     */
    @DatabaseField
    private String imGroupId;
    @DatabaseField
    private String imAccount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getAcademicTitle() {
        return academicTitle;
    }

    public void setAcademicTitle(String academicTitle) {
        this.academicTitle = academicTitle;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }
}
