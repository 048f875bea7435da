package com.evvivio.mumian.common.MultiUpload;

/**
 * One file of an UploadTask: its local path and name, and the server's UploadData once uploaded.
 */
public class FileInfo {
    private String name;
    private String path;
    private Object extra;

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
