/*
 * Wraps a list of ReplyData entries, which is null until filled from outside.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class ReplyListData {
    private List<ReplyData> data;

    public List<ReplyData> getData() {
        return data;
    }
}
