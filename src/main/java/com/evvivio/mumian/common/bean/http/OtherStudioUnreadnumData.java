/*
 * Wraps a single int unread count, 0 until set, with a getter and setter.
 */
package com.evvivio.mumian.common.bean.http;

public class OtherStudioUnreadnumData {

    /**
     * unreadNum : 0
     */

    private int unreadNum;

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
