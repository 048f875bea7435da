/*
 * Holds a list of notice settings, each an int item code with an int status; both read 0 when
 * unset, and the list may be null.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class NoticeData {
    private List<NoticeSetPayloadsBean> noticeSetPayloads;

    public List<NoticeSetPayloadsBean> getNoticeSetPayloads() {
        return noticeSetPayloads;
    }

    public static class NoticeSetPayloadsBean {
        private int item;
        private int status;

        public int getItem() {
            return item;
        }

        public int getStatus() {
            return status;
        }
    }
}
