/*
 * Holds a tag, a display name and an icon resource id. The only constructor sets all three, and
 * the setters allow later changes without checks.
 */
package com.evvivio.mumian.common.bean;

/**
 * Entry of the chat input's more-panel.
 */
public class MenuItem {
    /**
     * tag is a free string; nothing here keeps tags unique.
     */
    private String tag;
    private String name;
    private int resId;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public MenuItem(String tag, String name, int resId) {
        this.tag = tag;
        this.name = name;
        this.resId = resId;
    }
}
