/*
 * Holds one audit status as an int. It is 0 until filled and is read only through its getter.
 */
package com.evvivio.mumian.common.bean.http;

public class AuditData {
    private int status;

    public int getStatus() {
        return status;
    }
}
