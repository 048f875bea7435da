/*
 * Describes one group by id, name, studio and an int sort position, with setters only.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class GroupsDto {
    private String groupId;
    private String name;
    private String studioId;
    /**
     * An int that reads 0 until setSort is called.
     */
    private int sort;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
