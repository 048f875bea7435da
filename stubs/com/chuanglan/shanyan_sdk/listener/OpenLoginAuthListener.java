package com.chuanglan.shanyan_sdk.listener;

/**
 * Stands in for Shanyan's OpenLoginAuthListener: the answer to opening the auth page (1000 when it
 * opened).
 */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
