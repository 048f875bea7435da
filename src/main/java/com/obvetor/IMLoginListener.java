/*
 * Login callback: in progress, success with data, or failure with module, code and message.
 */
package com.obvetor;

public interface IMLoginListener {
    public void onLogining();
    public void onSuccess(Object data);
    public void onError(String module, int errCode, String errMsg);
}
