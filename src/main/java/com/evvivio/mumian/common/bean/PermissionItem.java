/*
 * Holds one row of a permission screen as plain fields. The five-argument constructor is the only
 * one, so each row is built with all five values at once, and the setters can change any of them
 * afterwards.
 */
package com.evvivio.mumian.common.bean;

/**
 * Row of the permission screen; required 1 marks a permission the app cannot do without.
 */
public class PermissionItem {
    private String name;
    private String desc;
    private String permission;
    /**
     * An Android resource id for the row's picture, stored as given with no check that such a
     * resource exists.
     */
    private int imgResId;
    /**
     * A plain int with no range check. Values other than 1, including 0 and negatives, are stored
     * as given, and the class never reads this field itself.
     */
    private int required;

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

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    /**
     * Copies each argument into its field unchanged. Null strings and any int values are accepted.
     */
    public PermissionItem(String name, String desc, String permission, int imgResId, int required) {
        this.name = name;
        this.desc = desc;
        this.permission = permission;
        this.imgResId = imgResId;
        this.required = required;
    }
}
