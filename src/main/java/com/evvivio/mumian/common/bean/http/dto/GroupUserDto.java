/*
 * Names a group, its studio and a list of user ids; name is the only field with a getter.
 */
package com.evvivio.mumian.common.bean.http.dto;

import java.util.List;

public class GroupUserDto {
    private String groupId;
    private String name;
    private String studioId;
    private List<String> userIds;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    /**
     * Keeps the list passed in rather than a copy, so later changes to that list show up here.
     */
    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
