/*
 * Plain holder of a code's source, type, id and name, filled through setters with no checks;
 * strings stay null and type 0 until set.
 */
package com.evvivio.mumian.common.bean;

/**
 * Content of a scanned app QR code.
 */
public class MQrCode {
    private String source;
    /**
     * type is an int code whose values are not defined here.
     */
    private int type;
    private String id;
    private String name;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
