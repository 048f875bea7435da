/*
 * Implements Parcelable by writing each field in a fixed order in writeToParcel and reading them
 * back in the same order in the Parcel constructor. Android uses CREATOR to rebuild single
 * instances and arrays. Adding, removing or reordering a field means changing both methods the
 * same way, or values land in the wrong fields. The Serializable path needs no such code because
 * Java serializes every non-static, non-transient field, including isChecked.
 */
package com.evvivio.mumian.common.bean.http;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A contact of the studio (patient, member, assistant) as the contact and group screens list it.
 * Handed between screens both as a Parcelable and inside Serializable lists, so it is both.
 */
public class ContactData implements Parcelable, Serializable {
    /**
     * Android looks up this field by the name CREATOR when unparceling, so it must keep that name
     * and stay public, static and final. Being static, it is skipped by serialization.
     */
    public static final Creator<ContactData> CREATOR = new Creator<ContactData>() {
        @Override
        public ContactData createFromParcel(Parcel in) {
            return new ContactData(in);
        }

        @Override
        public ContactData[] newArray(int size) {
            // Only allocates an array of nulls of the requested size. Android fills it afterwards.
            return new ContactData[size];
        }
    };

    private String sort;
    private String sortLetters;
    private String userId;
    private String name;
    private String avatar;
    private int age;
    private String remark;
    private int gender;
    private int type;
    private String userType;
    private int role;
    private String imAccount;
    private String imGroupId;
    private String academicTitle;
    /**
     * Selection state that travels with the contact through both the Parcel and serialization.
     */
    private boolean isChecked;

    /**
     * Leaves strings null, ints 0 and isChecked false. Null strings parcel without error, and
     * readString returns them as null.
     */
    public ContactData() {
    }

    /**
     * Must mirror writeToParcel exactly, with the same sequence of strings, ints and one byte. One
     * read out of step shifts every later field.
     */
    protected ContactData(Parcel in) {
        sort = in.readString();
        sortLetters = in.readString();
        userId = in.readString();
        name = in.readString();
        avatar = in.readString();
        age = in.readInt();
        remark = in.readString();
        gender = in.readInt();
        type = in.readInt();
        userType = in.readString();
        role = in.readInt();
        imAccount = in.readString();
        imGroupId = in.readString();
        academicTitle = in.readString();
        // The boolean travels as a byte. Any non-zero byte reads as true.
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sort);
        dest.writeString(sortLetters);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeInt(age);
        dest.writeString(remark);
        dest.writeInt(gender);
        dest.writeInt(type);
        dest.writeString(userType);
        dest.writeInt(role);
        dest.writeString(imAccount);
        dest.writeString(imGroupId);
        dest.writeString(academicTitle);
        // Writes 1 or 0, so the readByte in the constructor restores the same boolean.
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 declares that the parceled contact holds no file descriptors.
        return 0;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getAcademicTitle() {
        return academicTitle;
    }

    public void setAcademicTitle(String academicTitle) {
        this.academicTitle = academicTitle;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Sets the same flag isChecked reads. The setter drops the "is" prefix in the JavaBean style.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
