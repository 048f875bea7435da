package com.chuanglan.shanyan_sdk.listener;

/**
 * Stands in for Shanyan's ActionListener: taps on the one-key login page.
 */
public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
