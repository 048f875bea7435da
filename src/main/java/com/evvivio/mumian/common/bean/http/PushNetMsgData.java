/*
 * Holds a list of pushed message rows, each with an id, a message id, the message body, the time
 * as text and a processed flag.
 */
package com.evvivio.mumian.common.bean.http;

import java.util.List;

public class PushNetMsgData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String messageId;
        private String msgBody;
        private String msgTime;
        /**
         * An Integer, so it is null when absent; unboxing it into an int without a null check
         * throws NullPointerException.
         */
        private Integer processedFlag;

        public String getId() {
            return id;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getMsgBody() {
            return msgBody;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public Integer getProcessedFlag() {
            return processedFlag;
        }
    }
}
