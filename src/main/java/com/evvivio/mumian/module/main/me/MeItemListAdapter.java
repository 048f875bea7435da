package com.evvivio.mumian.module.main.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.List;

/**
 * Rows of the "me" menu, each with an icon, a name and an unread badge. A row click reports the
 * item's flag to the listener.
 */
public class MeItemListAdapter extends ClickAdapter<MeItemListAdapter.ViewHolder> {
    List<MeItem> itemList;
    Context context;
    private final LayoutInflater inflater;
    private OnMeItemListener onMeItemListener;

    public MeItemListAdapter(Context context, List<MeItem> itemList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_me_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MeItem item = itemList.get(position);
        boolean enabled = item.isEnabled();
        int uread = item.getUnRead();
        holder.ivIcon.setImageResource(item.getResId());
        holder.tvName.setText(item.getName());
        // The badge is capped: 7 shows "7", 150 shows "99+". Zero or a negative count hides it.
        if (uread > 0) {
            holder.tvUnread.setText(uread > 99 ? "99+" : ("" + uread));
            holder.tvUnread.setVisibility(View.VISIBLE);
        } else {
            holder.tvUnread.setVisibility(View.GONE);
        }
        // enabled and item are captured at bind time, so a click acts on the state from the last
        // bind of this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单无需判断权限
                if (enabled || "OrderManage".equalsIgnoreCase(item.getFlag())) {
                    //执行item点击事件
                    if (onMeItemListener != null) {
                        // The extra argument is always null here.
                        onMeItemListener.onListItemClicked(holder.itemView, item.getFlag(), null);
                    }
                }
            }
        });
        if (enabled) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.font_black_333333));
        } else {
            // A disabled row uses the item's own color only when it is above zero. Otherwise it
            // falls back to the grey resource.
            if (item.getTextColor() > 0) {
                holder.tvName.setTextColor(item.getTextColor());
            } else {
                holder.tvName.setTextColor(context.getResources().getColor(R.color.font_black_999999));
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvUnread;
        ImageView ivArrow;

        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvUnread = view.findViewById(R.id.tv_unread);
            ivArrow = view.findViewById(R.id.iv_arrow);
        }
    }

    public void setOnMeItemListener(OnMeItemListener onMeItemListener) {
        this.onMeItemListener = onMeItemListener;
    }

    public interface OnMeItemListener {
        void onListItemClicked(View view, String tag, Object extra);
    }
}
