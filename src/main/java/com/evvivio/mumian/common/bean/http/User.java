/*
 * Holds a user record whose public fields are filled through setters, and makes part of it
 * passable between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, since the Parcel keeps no field names. Only ten
 * fields travel this way. sort, role, imGroupId and academicTitle are not written, so a User
 * rebuilt from a parcel holds null or 0 for them.
 */
package com.evvivio.mumian.common.bean.http;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
    public String sort;
    public String sortLetters;
    public String userId;
    public String name;
    public String avatar;
    public int age;
    public String remark;
    public int gender;
    public int type;
    public String userType;
    public int role;
    public String imGroupId;
    public String academicTitle;

    /**
     * Selection flag. It is carried through the parcel as a single byte.
     */
    public boolean isChecked;

    /**
     * Leaves every field at its default (null, 0 or false) for callers that fill it through
     * setters.
     */
    public User() {
    }

    /**
     * Reads are positional and must match writeToParcel step for step. For example, reading name
     * before type would put the bytes of the int into the string read and shift every later field.
     */
    public User(Parcel in) {
        // Any nonzero byte counts as true, which matches the 1 or 0 written below.
        isChecked = in.readByte() != 0;
        sortLetters = in.readString();
        userType = in.readString();
        userId = in.readString();
        avatar = in.readString();
        type = in.readInt();
        name = in.readString();
        remark = in.readString();
        gender = in.readInt();
        age = in.readInt();


    }

    public String getAcademicTitle() {
        return academicTitle;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getRole() {
        return role;
    }

    public String getSort() {
        return sort;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAcademicTitle(String academicTitle) {
        this.academicTitle = academicTitle;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as byte 1 or 0 because it is read back with a nonzero test.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(sortLetters);
        dest.writeString(userType);
        dest.writeString(userId);
        dest.writeString(avatar);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(remark);
        dest.writeInt(gender);
        dest.writeInt(age);
    }
}
