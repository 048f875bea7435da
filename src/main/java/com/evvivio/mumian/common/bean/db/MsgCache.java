/*
 * Maps one cached assistant message to an OrmLite row with a database-generated int key. msgId is
 * not unique or indexed here, so the same message id can be stored as several rows unless callers
 * check first.
 */
package com.evvivio.mumian.common.bean.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A cached assistant message of a receiver; msgTime in milliseconds.
 */
@DatabaseTable
public class MsgCache {
    /**
     * There is no getter or setter. OrmLite sets this on insert and when loading, so it reads 0 on
     * objects not yet stored.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String msgId;
    /**
     * Holds the receiver's id as a String, so messages of different receivers can share one table.
     */
    @DatabaseField
    private String receiverId;
    @DatabaseField
    private String msg;
    @DatabaseField
    private long msgTime;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
