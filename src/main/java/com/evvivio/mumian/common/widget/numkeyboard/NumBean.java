package com.evvivio.mumian.common.widget.numkeyboard;

/**
 * One key of the number keyboard: its type (0 digit, 1 symbol, 2 confirm), the text it shows and
 * a value it carries.
 */
public class NumBean {
    private final int type;
    private final String text;
    private final String value;

    public NumBean(int type, String text, String value) {
        this.type = type;
        this.text = text;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
