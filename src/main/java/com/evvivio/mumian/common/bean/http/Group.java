/*
 * Carries a group's id, name, type text, member total, default flag and member list. Android can
 * pass it between components because it writes those fields to a Parcel and reads them back.
 * writeToParcel and the Parcel constructor must list the fields in the same order and with the
 * same types, since a Parcel holds no field names.
 */
package com.evvivio.mumian.common.bean.http;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A patient group of the studio with its members. The group screens hand it on as a Parcelable
 * ("GroupBean"); the list screens also add title rows ("default", "custom") of their own.
 */
public class Group implements Parcelable {
    /**
     * CREATOR is the hook that Android's Parcelable machinery looks up to rebuild instances, and
     * it defers to the Parcel constructor.
     */
    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    private String groupId;
    private String groupName;
    private String groupType;
    /**
     * total is stored on its own and is not derived from users.size(), so the two can differ.
     */
    private int total;
    private boolean defaultGroup;
    /**
     * Starts as an empty list for groups built with the no-arg constructor; the Parcel constructor
     * and setUsers replace it.
     */
    private List<ContactData> users = new ArrayList<>();

    public Group() {
    }

    protected Group(Parcel in) {
        groupId = in.readString();
        groupName = in.readString();
        groupType = in.readString();
        total = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        defaultGroup = in.readByte() != 0;
        // Needs ContactData to expose its own CREATOR. If a null list was written, this reads back
        // null, not an empty list.
        users = in.createTypedArrayList(ContactData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(groupType);
        dest.writeInt(total);
        dest.writeByte((byte) (defaultGroup ? 1 : 0));
        dest.writeTypedList(users);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the parcelled contents.
        return 0;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isDefaultGroup() {
        return defaultGroup;
    }

    public void setDefaultGroup(boolean defaultGroup) {
        this.defaultGroup = defaultGroup;
    }

    public List<ContactData> getUsers() {
        return users;
    }

    public void setUsers(List<ContactData> users) {
        this.users = users;
    }
}
