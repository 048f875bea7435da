package com.evvivio.mumian.module.main.message.chatrecord.holder;

import android.view.View;

import com.evvivio.mumian.common.bean.TimMsgBody;

/**
 * A custom message of a forwarded record: time, avatar and name as any message; its content is
 * left for the record's draw listener, which ChatRecordAdapter calls after layoutViews.
 */
public class RecordCustomHolder extends RecordContentHolder {

    public RecordCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void layoutContent(TimMsgBody msg) {
    }
}
