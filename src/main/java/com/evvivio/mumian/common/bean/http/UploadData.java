package com.evvivio.mumian.common.bean.http;

public class UploadData {
    private String domain;
    private String key;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
