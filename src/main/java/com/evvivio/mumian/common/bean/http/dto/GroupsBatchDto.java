/*
 * Holds a list of GroupsDto entries, set through its only method.
 */
package com.evvivio.mumian.common.bean.http.dto;

import java.util.List;

public class GroupsBatchDto {
    private List<GroupsDto> groups;

    public void setGroups(List<GroupsDto> groups) {
        this.groups = groups;
    }
}
