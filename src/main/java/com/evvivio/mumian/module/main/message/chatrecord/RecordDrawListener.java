/*
 * Callback that ChatRecordAdapter calls for each type-128 row to draw that message's content into
 * its holder.
 */
package com.evvivio.mumian.module.main.message.chatrecord;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.evvivio.mumian.common.bean.TimMsgBody;

public interface RecordDrawListener {
    void onDraw(ICustomMessageViewGroup parent, TimMsgBody info);
}
