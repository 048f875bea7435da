package com.evvivio.mumian.module.main.share;

/**
 * One target of a share: its name, its IM id (an account, or a group id when isGroup).
 */
public class ShareInfo {
    String name;
    String im;
    boolean isGroup;

    public void setName(String name) {
        this.name = name;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    @Override
    public String toString() {
        return "ShareInfo{name='" + name + "', im='" + im + "', isGroup=" + isGroup + "}";
    }
}
