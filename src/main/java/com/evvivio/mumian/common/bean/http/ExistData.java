/*
 * Carries one boolean flag, which stays false unless set from outside.
 */
package com.evvivio.mumian.common.bean.http;

public class ExistData {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
