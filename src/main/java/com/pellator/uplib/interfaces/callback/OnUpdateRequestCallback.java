package com.pellator.uplib.interfaces.callback;

import com.pellator.uplib.bean.PackageInfo;

/** The update server's answer; called on the main thread. */
public interface OnUpdateRequestCallback {

    void onNewVersion(PackageInfo packageInfo);

    void onNotUpdate();

    /** The server answered with an error code. */
    void onFail(int errCode, String errMsg);

    /** No usable answer (network, unreadable body). */
    void onError(Exception e, String msg);

    void onProgress(String appId, String version, float progress, long total);
}
