package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's init settings. The in-memory replacement keeps no log files,
 * so the level is only held.
 */
public class V2TIMSDKConfig {
    int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
