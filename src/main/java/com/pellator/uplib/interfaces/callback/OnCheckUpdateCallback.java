package com.pellator.uplib.interfaces.callback;

/** The course of one package's update check; called on the main thread. */
public interface OnCheckUpdateCallback {

    void onNewVersion(String identifier, String packageName, String packageId, String version);

    void onNotUpdate(String identifier, String packageId);

    void onFail(int code, String message);

    void onError(Exception exception, String message);

    void onUpdateSuccess();

    void onProgress(String appId, String version, float progress, long size);

    void onDownloadFinish();
}
