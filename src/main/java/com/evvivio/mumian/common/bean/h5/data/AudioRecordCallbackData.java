package com.evvivio.mumian.common.bean.h5.data;

/**
 * Answer of an audio recording to an H5 page: the local file path.
 */
public class AudioRecordCallbackData extends CallbackData {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
