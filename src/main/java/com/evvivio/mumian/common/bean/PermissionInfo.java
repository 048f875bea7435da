package com.evvivio.mumian.common.bean;

/**
 * Name and purpose of a permission, shown while it is asked for.
 */
public class PermissionInfo {
    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public PermissionInfo(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
