/*
 * Carries one id string, which is null until filled from outside.
 */
package com.evvivio.mumian.common.bean.http;

public class SaveForwardMessageData {
    private String id;

    public String getId() {
        return id;
    }
}
