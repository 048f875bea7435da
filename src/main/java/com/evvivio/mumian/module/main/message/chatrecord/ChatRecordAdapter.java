/*
 * Feeds the chat-record RecyclerView. It puts one header row at adapter position 0 and one row per
 * message after it, so every message index is the adapter position minus one. The header uses a
 * reserved view type. Message rows use the message's own type, and their holders come from
 * RecordBaseHolder.Factory. For type 128 the content is then drawn by the RecordDrawListener.
 * showLoading and hideLoading switch the header's loading state and refresh only row 0.
 */
package com.evvivio.mumian.module.main.message.chatrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.TimMsgBody;
import com.evvivio.mumian.module.main.message.chatrecord.holder.RecordBaseHolder;
import com.evvivio.mumian.module.main.message.chatrecord.holder.RecordCustomHolder;
import com.evvivio.mumian.module.main.message.chatrecord.holder.RecordHeadHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatRecordAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The one-argument constructor keeps this empty list. The two-argument constructor uses the
     * caller's list object directly, so outside changes show up after a notify.
     */
    private List<TimMsgBody> itemList = new ArrayList<>();

    /**
     * View type reserved for the header row. A message whose getMsgType returned -99 would be
     * treated as the header.
     */
    private final int VIEW_TYPE_LOADING = -99;
    /**
     * Starts true, so the header shows loading until hideLoading is called.
     */
    private boolean mLoading = true;
    private RecordDrawListener listener;

    public ChatRecordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public ChatRecordAdapter(Context context, List<TimMsgBody> itemList) {
        this.context = context;
        this.itemList = itemList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_LOADING;
        } else {
            // Shifts past the header; for example, adapter position 3 reads itemList index 2.
            TimMsgBody msg = itemList.get(position - 1);
            return msg.getMsgType();
        }

    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_LOADING) {
            View view = inflater.inflate(R.layout.message_adapter_content_header, parent, false);
            holder = new RecordHeadHolder(view);
        } else {
            holder = RecordBaseHolder.Factory.getInstance(parent, this, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int itemType = getItemViewType(position);

        // The cast requires every holder, RecordHeadHolder included, to be a RecordBaseHolder.
        RecordBaseHolder baseHolder = (RecordBaseHolder) holder;
        TimMsgBody timMsgBody = null;
        if (position >= 1) {
            // Turns the adapter position into a list index; for example, position 1 becomes index
            // 0. The header keeps position 0 and a null message.
            position--;
            timMsgBody = itemList.get(position);
        }
        if (itemType == VIEW_TYPE_LOADING) {
            RecordHeadHolder msgHolder = (RecordHeadHolder) holder;
            msgHolder.loadingStatus(mLoading);
        }
        // The header row also goes through layoutViews, with a null message and position 0.
        baseHolder.layoutViews(timMsgBody, position);

        // 128: custom message type
        if (itemType == 128) {
            // The cast requires the Factory to return a RecordCustomHolder for type 128. Without a
            // listener set, the custom content is left undrawn.
            RecordCustomHolder customHolder = (RecordCustomHolder) holder;
            if (listener != null) {
                listener.onDraw(customHolder, timMsgBody);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the header, so an empty list still yields one row.
        return itemList.size() + 1;
    }


    public void showLoading() {
        // Returns early when already loading, which skips a redundant refresh of row 0.
        if (mLoading) {
            return;
        }
        mLoading = true;
        notifyItemChanged(0);
    }

    public void hideLoading() {
        if (!mLoading) {
            return;
        }
        mLoading = false;
        notifyItemChanged(0);
    }

    public void setListener(RecordDrawListener listener) {
        this.listener = listener;
    }

    public TimMsgBody getItem(int position) {
        // Takes a list index, not an adapter position; adapter position p maps to getItem(p - 1).
        return itemList.get(position);
    }

    public boolean isLoading() {
        return mLoading;
    }
}
