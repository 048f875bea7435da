package com.evvivio.mumian.module.main.me;

/**
 * One row of the "me" menu: the flag a click reports, its icon and name, whether it may be used,
 * and the unread count of its badge.
 */
public class MeItem {
    private final String flag;
    private final int resId;
    private final String name;
    private boolean enabled = true;
    private int unRead;
    /** Colour of a disabled row's name; 0 uses the default grey. */
    private int textColor;

    public MeItem(String flag, int resId, String name) {
        this.flag = flag;
        this.resId = resId;
        this.name = name;
    }

    public String getFlag() {
        return flag;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public int getTextColor() {
        return textColor;
    }
}
