package com.evvivio.mumian.module.main.message.chatrecord.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.TimMsgBody;

/**
 * A row of a forwarded chat record. position is the message's index in the record (the header has
 * none).
 */
public abstract class RecordBaseHolder extends RecyclerView.ViewHolder {

    protected RecyclerView.Adapter mAdapter;

    public RecordBaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void layoutViews(TimMsgBody msg, int position);

    /**
     * Makes the row for a message type: custom messages (128) get a RecordCustomHolder, whose
     * content the record's draw listener fills; every other type a RecordContentHolder.
     */
    public static class Factory {

        public static RecyclerView.ViewHolder getInstance(ViewGroup parent, RecyclerView.Adapter adapter, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.utils_item_chat_record, parent, false);
            RecordBaseHolder holder = viewType == 128 ? new RecordCustomHolder(view) : new RecordContentHolder(view);
            holder.mAdapter = adapter;
            return holder;
        }
    }
}
