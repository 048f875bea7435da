/*
 * Holds a list of TimMsg messages as its content; the setter and getter pass the same list
 * reference through without copying it.
 */
package com.evvivio.mumian.common.bean.http;

import com.tencent.qcloud.tim.uikit.modules.message.TimMsg;

import java.util.List;

public class ForwardMessageData {

    List<TimMsg> content;

    public List<TimMsg> getContent() {
        return content;
    }

    public void setContent(List<TimMsg> content) {
        this.content = content;
    }
}
