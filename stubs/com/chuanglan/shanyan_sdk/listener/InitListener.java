package com.chuanglan.shanyan_sdk.listener;

/**
 * Stands in for Shanyan's InitListener: the answer to init.
 */
public interface InitListener {
    void getInitStatus(int code, String result);
}
