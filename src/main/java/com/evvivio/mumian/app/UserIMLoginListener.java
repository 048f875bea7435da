/*
 * Callbacks for the stages of a user's IM login, keyed by user id, plus connection changes.
 */
package com.evvivio.mumian.app;

public interface UserIMLoginListener {
    void logining(String userId);

    void loginSuccess(String userId);

    void loginFail(String userId, int code, String msg);

    void imConnected(boolean isSuccess);
}
