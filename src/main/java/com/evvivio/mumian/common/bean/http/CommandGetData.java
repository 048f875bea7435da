/*
 * Holds a command answer with a text, a type string and data typed as Object. Readers must cast
 * data themselves.
 */
package com.evvivio.mumian.common.bean.http;

public class CommandGetData {
    private String text;
    private String type;
    private Object data;

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
