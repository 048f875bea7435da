package com.tencent.qcloud.tim.uikit.base;

/**
 * Stands in for the callback of Tencent's IM UI kit (not served): the result of a kit call that
 * goes through the IM SDK replacement.
 */
public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
