package com.chuanglan.shanyan_sdk.listener;

/**
 * Stands in for Shanyan's GetPhoneInfoListener: the answer to the phone-info (pre-fetch) request.
 */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
