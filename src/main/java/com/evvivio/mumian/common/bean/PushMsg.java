package com.evvivio.mumian.common.bean;

/**
 * A message of the assistant or push list. extra 1 marks a card already handled. Ordered by time, oldest first.
 */
public class PushMsg implements Comparable<PushMsg> {
    private String id;
    private String bodyContent;
    private long msgTime;
    private Integer extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public void setBodyContent(String bodyContent) {
        this.bodyContent = bodyContent;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public Integer getExtra() {
        return extra;
    }

    public void setExtra(Integer extra) {
        this.extra = extra;
    }

    @Override
    public int compareTo(PushMsg o) {
        return Long.compare(msgTime, o.msgTime);
    }
}
