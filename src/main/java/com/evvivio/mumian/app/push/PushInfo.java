/*
 * Mutable holder for one MessageInfo, exposed only through a getter and setter.
 */
package com.evvivio.mumian.app.push;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class PushInfo {
    private MessageInfo info;

    public MessageInfo getInfo() {
        return info;
    }

    public void setInfo(MessageInfo info) {
        this.info = info;
    }
}
