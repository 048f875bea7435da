package com.evvivio.mumian.common.bean.h5.data;

/**
 * Answer of an audio upload to an H5 page: the uploaded file's url.
 */
public class AudioCallbackData extends CallbackData {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
