package com.evvivio.mumian.module.main.share;

/**
 * A patient group offered as share targets: its id, name and member count.
 */
public class ShareGroupInfo {
    String groupId;
    private String groupName;
    private int groupSize;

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

    public int getGroupSize() {
        return groupSize;
    }

    public void setGroupSize(int groupSize) {
        this.groupSize = groupSize;
    }
}
