package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's result callback without a value. Called on the main thread by
 * the in-memory replacement (see {@link V2TIMCloud}).
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
