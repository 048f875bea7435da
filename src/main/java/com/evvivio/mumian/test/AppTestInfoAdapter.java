/*
 * Binds a list of AppTestInfo sections to a RecyclerView. Each view holder inflates a card once.
 * On bind, the card gets its section title, and its rows are rebuilt as plain TextViews added to
 * the card's LinearLayout in list order.
 */
package com.evvivio.mumian.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;

import java.util.List;

/**
 * Shows each AppTestInfo as a card: its title, then one "key：value" line per row (the value can
 * be selected for copying).
 */
public class AppTestInfoAdapter extends RecyclerView.Adapter<AppTestInfoAdapter.ViewHolder> {
    private final Context context;
    private final List<AppTestInfo> itemList;

    public AppTestInfoAdapter(Context context, List<AppTestInfo> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.utils_item_app_test_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppTestInfo info = itemList.get(position);
        holder.tvTitle.setText(info.getTitle());
        // A recycled holder still holds the rows of the card it showed before, so they are cleared
        // before new rows go in.
        holder.layoutItems.removeAllViews();
        if (info.getInfos() == null) {
            return;
        }
        for (AppTestInfo.AppTestInfoItem item : info.getInfos()) {
            TextView row = new TextView(context);
            // For example, key "IM" with value "123" shows as "IM：123", with a full-width colon. A
            // null key or value prints as "null".
            row.setText(item.getKey() + "：" + item.getValue());
            row.setTextColor(context.getResources().getColor(R.color.font_black_333333));
            row.setTextIsSelectable(true);
            // This padding is in pixels, not dp, so the gap between rows shrinks on denser
            // screens.
            row.setPadding(0, 8, 0, 8);
            holder.layoutItems.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final LinearLayout layoutItems;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.utils_tv_title);
            layoutItems = view.findViewById(R.id.utils_layout_items);
        }
    }
}
