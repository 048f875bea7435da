/*
 * Holds one message as a text body, an integer type and an extra string, all public and with plain
 * getters and setters. It also declares constants that map protocol element codes to consecutive
 * local indexes from 0 to 27.
 */
package com.evvivio.mumian.common.bean;

public class MuMianMsg {

    /**
     * Message element types: the suffix is the protocol code, the value is its local index.
     */
    public static final int MMIM_ELEM_TYPE_101 = 0;
    public static final int MMIM_ELEM_TYPE_102 = 1;
    public static final int MMIM_ELEM_TYPE_103 = 2;
    public static final int MMIM_ELEM_TYPE_104 = 3;
    public static final int MMIM_ELEM_TYPE_201 = 4;
    public static final int MMIM_ELEM_TYPE_202 = 5;
    public static final int MMIM_ELEM_TYPE_203 = 6;
    public static final int MMIM_ELEM_TYPE_301 = 7;
    public static final int MMIM_ELEM_TYPE_302 = 8;
    public static final int MMIM_ELEM_TYPE_303 = 9;
    public static final int MMIM_ELEM_TYPE_304 = 10;
    public static final int MMIM_ELEM_TYPE_305 = 11;
    public static final int MMIM_ELEM_TYPE_306 = 12;
    public static final int MMIM_ELEM_TYPE_307 = 13;
    public static final int MMIM_ELEM_TYPE_308 = 14;
    public static final int MMIM_ELEM_TYPE_309 = 15;
    public static final int MMIM_ELEM_TYPE_310 = 16;
    public static final int MMIM_ELEM_TYPE_401 = 17;
    public static final int MMIM_ELEM_TYPE_402 = 18;
    public static final int MMIM_ELEM_TYPE_403 = 19;
    public static final int MMIM_ELEM_TYPE_501 = 20;
    public static final int MMIM_ELEM_TYPE_601 = 21;
    public static final int MMIM_ELEM_TYPE_602 = 22;
    public static final int MMIM_ELEM_TYPE_603 = 23;
    public static final int MMIM_ELEM_TYPE_604 = 24;
    public static final int MMIM_ELEM_TYPE_605 = 25;
    public static final int MMIM_ELEM_TYPE_701 = 26;
    public static final int MMIM_ELEM_TYPE_801 = 27;
    /**
     * Message body; nothing in this class checks it for null or empty.
     */
    public String text;
    /**
     * Set freely through setMsgType. Nothing in this class ties it to the element-type constants
     * above, so any int is accepted.
     */
    public int msgType;
    /**
     * Free-form companion string, returned exactly as it was set.
     */
    public String extra;

    public String getExtra() {
        return extra;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getText() {
        return text;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setText(String text) {
        this.text = text;
    }

}
