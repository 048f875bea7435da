/*
 * Supplies the grid of extra chat input actions. The constructor builds the full action list once
 * and shows all of it. setType rebuilds the visible list from that full list, leaving out the
 * entries a given chat kind does not allow. mute toggles a mute label on most cells. A click
 * reports the item's tag string to a single listener, so callers dispatch on the TAG_ constants
 * rather than on grid positions.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class InputMoreAdapter extends RecyclerView.Adapter<InputMoreAdapter.ViewHolder> {

    /**
     * Tags are what the click listener receives; they identify each action independently of its
     * place in the grid.
     */
    public static final String TAG_QUICK_REPLY = "TAG_QUICK_REPLY";
    public static final String TAG_STUDIO_RECOMMEND = "TAG_STUDIO_RECOMMEND";
    public static final String TAG_SERVICE_RECOMMEND = "TAG_SERVICE_RECOMMEND";
    public static final String TAG_HEALTH_PACKAGE_RECOMMENDATION = "TAG_HEALTH_PACKAGE_RECOMMENDATION";
    public static final String TAG_FOLLOW_UP_PLAN = "TAG_FOLLOW_UP_PLAN";
    public static final String TAG_SEND_PIC = "TAG_SEND_PIC";
    public static final String TAG_VISIT_TIME = "TAG_VISIT_TIME";
    public static final String TAG_PATIENT_EDUCATION_INFORMATION = "TAG_PATIENT_EDUCATION_INFORMATION";
    public static final String TAG_SCHEDULE_REMINDER = "TAG_SCHEDULE_REMINDER";
    /**
     * These items are kept in fields so setType can remove them from the visible list.
     */
    private final MenuItem mStudioRecommend;
    private final MenuItem mFollowUp;
    private final MenuItem mVisitTime;
    private final MenuItem mScheduleReminder;
    OnTagClickListener onTagClickListener;
    private Context context;
    private List<MenuItem> itemList = new ArrayList<>();
    private List<MenuItem> allItemList = new ArrayList<>();
    private boolean mute = false;
    private int type;

    public InputMoreAdapter(Context context) {
        this.context = context;
        allItemList.add(new MenuItem(TAG_QUICK_REPLY, "快捷回复", R.drawable.slt_icon_chat_reply));
        mStudioRecommend = new MenuItem(TAG_STUDIO_RECOMMEND, "工作室推荐", R.drawable.icon_chat_studios_gray);
        allItemList.add(mStudioRecommend);
        allItemList.add(new MenuItem(TAG_SERVICE_RECOMMEND, "服务推荐", R.drawable.icon_chat_service_gray));
        allItemList.add(new MenuItem(TAG_HEALTH_PACKAGE_RECOMMENDATION, "健康推荐", R.drawable.icon_chat_healthpack_gray));
        mFollowUp = new MenuItem(TAG_FOLLOW_UP_PLAN, "随访计划", R.drawable.icon_chat_followup_gray);
        allItemList.add(mFollowUp);
        allItemList.add(new MenuItem(TAG_SEND_PIC, "发送图片", R.drawable.icon_chat_img_gray));
        mVisitTime = new MenuItem(TAG_VISIT_TIME, "出诊安排", R.drawable.icon_chat_time_gray);
        allItemList.add(mVisitTime);
        allItemList.add(new MenuItem(TAG_PATIENT_EDUCATION_INFORMATION, "患教资料", R.drawable.icon_chat_edu_gray));
        mScheduleReminder = new MenuItem(TAG_SCHEDULE_REMINDER, "日程提醒", R.drawable.icon_chat_schedule_gray);
        allItemList.add(mScheduleReminder);
        // Until setType is called, every action is visible.
        itemList.addAll(allItemList);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_input_more, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MenuItem menuItem = itemList.get(position);
        holder.ivItemIcon.setImageResource(menuItem.getResId());
        holder.tvItemName.setText(menuItem.getName());
        // A fresh listener is set on each bind and captures this row's item, so a recycled holder
        // reports the tag it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClicked(menuItem.getTag(), holder);
                }
            }
        });
        
        // Service and health recommendations never show the mute label; every other item shows it
        // only while muted.
        if (TAG_SERVICE_RECOMMEND.equals(menuItem.getTag())
                || TAG_HEALTH_PACKAGE_RECOMMENDATION.equals(menuItem.getTag())) {
            holder.tvMetu.setVisibility(View.GONE);
        } else {
            if (mute) {
                holder.tvMetu.setVisibility(View.VISIBLE);
            } else {
                holder.tvMetu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void mute(boolean b) {
        mute = b;
        // Rebinds all rows because the label state affects every visible cell.
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
        // Each branch starts again from the full list, so repeated calls never pile up removals.
        // Type -1 hides studio recommendation, follow-up and visit time. A type not matched below
        // leaves the list and display unchanged.
        if (type == -1) {
            itemList.clear();
            itemList.addAll(allItemList);
            itemList.remove(mStudioRecommend);
            itemList.remove(mFollowUp);
            itemList.remove(mVisitTime);
            notifyDataSetChanged();
        } else if (type == ChatListFragment.MORE_PATIENT) {
            itemList.clear();
            itemList.addAll(allItemList);
            itemList.remove(mStudioRecommend);
            notifyDataSetChanged();
        } else if (type == ChatListFragment.MORE_STUDIO) {
            itemList.clear();
            itemList.addAll(allItemList);
            itemList.remove(mStudioRecommend);
            notifyDataSetChanged();
        } else if (type == ChatListFragment.MORE_SYSTEM_STUDIO) {
            itemList.clear();
            itemList.addAll(allItemList);
            itemList.remove(mVisitTime);
            itemList.remove(mFollowUp);
            itemList.remove(mScheduleReminder);
            notifyDataSetChanged();
        } else if (type == ChatListFragment.MORE_SERVICE_END) {

        }


    }


    /**
     * Receives the clicked item's tag together with its holder.
     */
    public interface OnTagClickListener {
        public void onTagClicked(String tag, ViewHolder holder);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivItemIcon;
        TextView tvItemName;
        TextView tvMetu;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ivItemIcon = view.findViewById(R.id.iv_item_icon);
            tvItemName = view.findViewById(R.id.tv_item_name);
            // This label is the one switched by mute.
            tvMetu = view.findViewById(R.id.tv_mute);
        }
    }

}
