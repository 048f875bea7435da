package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's voice element. The in-memory cloud keeps no file server:
 * sender and receiver are on one machine, so the receiver's path is the sender's file.
 */
public class V2TIMSoundElem {
    String path;
    String UUID;
    int dataSize;
    int duration;

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return UUID;
    }

    public int getDataSize() {
        return dataSize;
    }

    public int getDuration() {
        return duration;
    }
}
