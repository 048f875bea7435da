/*
 * Holds two read-only strings, domain and key, with no setters.
 */
package com.evvivio.mumian.common.bean.http;

public class UploadData {
    private String domain;
    private String key;

    public String getDomain() {
        return domain;
    }

    public String getKey() {
        return key;
    }
}
