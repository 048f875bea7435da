/*
 * Carries one boolean result flag, which reads false unless set from outside.
 */
package com.evvivio.mumian.common.bean.http;

public class IsExistResp {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
