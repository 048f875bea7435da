/*
 * Request codes passed when starting an activity for a result, so the returning result can be
 * matched to its request.
 */
package com.evvivio.mumian.common.constant;

/**
 * activity启动 请求以便获取返回码code
 */
public class RequestCode {
    public static final int PHONEREQEUSTCODE = 100;
    public static final int GROUPADDUSER = 101;
    public static final int GROUPUPDATA = 102;
    public static final int GROUPADD = 104;

}
