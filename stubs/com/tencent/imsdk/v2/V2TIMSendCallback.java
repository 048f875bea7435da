package com.tencent.imsdk.v2;

/**
 * Stands in for the Tencent IM SDK's send callback: a value callback with upload progress. The
 * in-memory replacement uploads nothing, so progress is never reported.
 */
public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
