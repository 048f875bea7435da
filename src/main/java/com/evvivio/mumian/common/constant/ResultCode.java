/*
 * Result codes returned to the calling activity; all are different from each other and from every
 * RequestCode value.
 */
package com.evvivio.mumian.common.constant;

public class ResultCode {
    public static final int PHONERESULTCODE = 1000;
    public static final int GROUPADDUSER = 1001;
    public static final int GROUPUPDATA = 1002;
    public static final int GROUPDELETE = 1003;
    public static final int GROUPADD = 1004;
}
