package com.chuanglan.shanyan_sdk.listener;

/**
 * Stands in for Shanyan's OneKeyLoginListener: the answer of the login itself (1000 with the token
 * on success).
 */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
