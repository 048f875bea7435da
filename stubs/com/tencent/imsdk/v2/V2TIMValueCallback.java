package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's result callback with a value. Called on the main thread by
 * the in-memory replacement (see {@link V2TIMCloud}).
 */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
