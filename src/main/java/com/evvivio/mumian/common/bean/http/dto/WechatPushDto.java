/*
 * Describes one push: to and from users, a group id, an int type and a data string.
 */
package com.evvivio.mumian.common.bean.http.dto;

public class WechatPushDto {
    private String toUser;
    private String fromUser;
    private String groupId;
    private int type;
    /**
     * A string, so structured content has to be turned into text before it is passed to setData.
     */
    private String data;

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setData(String data) {
        this.data = data;
    }
}
