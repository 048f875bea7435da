/*
 * Carries one IM group id text, which is null until filled from outside.
 */
package com.evvivio.mumian.common.bean.http;

public class JoinStudioData {
    private String imGroupId;

    public String getImGroupId() {
        return imGroupId;
    }
}
