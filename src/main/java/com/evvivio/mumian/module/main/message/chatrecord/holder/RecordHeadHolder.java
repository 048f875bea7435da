/*
 * Folds the record's header row when loading ends: loadingStatus switches it between full height
 * and zero height. layoutViews does nothing, because the header carries no message.
 */
package com.evvivio.mumian.module.main.message.chatrecord.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.common.bean.TimMsgBody;

/**
 * The record's first row: shown while the record loads, folded away once loaded.
 */
public class RecordHeadHolder extends RecordBaseHolder {

    public RecordHeadHolder(View itemView) {
        super(itemView);
    }

    public void loadingStatus(boolean loading) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Before the row is attached, the layout params can be null, so fresh RecyclerView params
        // are made with full width.
        if (params == null) {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Zero height together with GONE keeps the folded header from taking up any space in the
        // list.
        params.height = loading ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        itemView.setLayoutParams(params);
        itemView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * The header carries no message.
     */
    @Override
    public void layoutViews(TimMsgBody msg, int position) {
    }
}
