package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class PushNetMsgData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String messageId;
        private String msgBody;
        private String msgTime;
        private Integer processedFlag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getMsgBody() {
            return msgBody;
        }

        public void setMsgBody(String msgBody) {
            this.msgBody = msgBody;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }

        public Integer getProcessedFlag() {
            return processedFlag;
        }

        public void setProcessedFlag(Integer processedFlag) {
            this.processedFlag = processedFlag;
        }
    }
}
