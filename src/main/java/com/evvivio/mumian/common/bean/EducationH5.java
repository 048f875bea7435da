/*
 * Plain holder of one item's id, title, author, type, hospital and url, set field by field with no
 * checks.
 */
package com.evvivio.mumian.common.bean;

/**
 * Patient education item picked on the H5 page.
 */
public class EducationH5 {
    private String id;
    private String title;
    private String author;
    /**
     * type is an int code this class does not define or check; it is 0 until set.
     */
    private int type;
    private String hospital;
    /**
     * url is stored as given, with no parsing or validation.
     */
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
