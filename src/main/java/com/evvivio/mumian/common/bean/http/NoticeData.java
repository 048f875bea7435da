package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class NoticeData {
    private List<NoticeSetPayloadsBean> noticeSetPayloads;

    public List<NoticeSetPayloadsBean> getNoticeSetPayloads() {
        return noticeSetPayloads;
    }

    public void setNoticeSetPayloads(List<NoticeSetPayloadsBean> noticeSetPayloads) {
        this.noticeSetPayloads = noticeSetPayloads;
    }

    public static class NoticeSetPayloadsBean {
        private int item;
        private int status;

        public int getItem() {
            return item;
        }

        public void setItem(int item) {
            this.item = item;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
