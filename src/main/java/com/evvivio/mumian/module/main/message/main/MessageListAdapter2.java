/*
 * Binds conversation rows for a RecyclerView list. The avatar, tag and subtitle rules depend on a
 * conversation type fixed at construction, and only types 1, 2 and 3 have their own branches.
 * onBindViewHolder reads one MessageConversationInfo per position and calls the ViewHolder helpers
 * in a set order: unread badge, last message, title, then label visibility by type. It then picks
 * the call icon and avatar. Because holders are recycled, each branch sets visibility and images
 * explicitly rather than relying on layout defaults. Team rows without a fixed avatar get one grid
 * image combined from their member avatar URLs.
 */
package com.evvivio.mumian.module.main.message.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnSubItemClickListener;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.MessageConversationInfo;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageListAdapter2 extends ClickAdapter<MessageListAdapter2.ViewHolder> {
    private Context context;

    /**
     * Replaced by the constructor argument. The adapter keeps the caller's list itself, so edits
     * made to it appear once the caller notifies the adapter.
     */
    private List<MessageConversationInfo> itemList = new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * Chooses the avatar, tag and subtitle rules in onBindViewHolder and setViewHolderType. Any
     * value other than 1, 2 or 3 leaves those views as the layout or an earlier bind left them.
     */
    private int conversationType;

    public MessageListAdapter2(Context context,List<MessageConversationInfo> itemList,int conversationType) {
        this.context = context;
        this.itemList = itemList;
        this.inflater = LayoutInflater.from(context);
        this.conversationType = conversationType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_message_list,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
        // Position indexes straight into itemList, so the list must not shrink between a change
        // and the matching notify call.
        MessageConversationInfo mmConversation = itemList.get(position);
        Log.d("MessageListAdapter2", "mmConversation.getUnRead():" + mmConversation.getUnRead());
        holder.setUnread(mmConversation.getUnRead());
        holder.setLastMessage(mmConversation.getLastMessage(),
                mmConversation.getMessageTime());
        // setTitle runs before setViewHolderType, so the visibility that setViewHolderType chooses
        // for the job title and remark is the one that stays.
        holder.setTitle(mmConversation,conversationType);
        int callType = mmConversation.getCallType();
        // callType 1 and 2 each show their own icon. Zero, negatives and any other positive value
        // hide it. Both hide paths are needed because a recycled holder may still show the icon
        // from an earlier row.
        if (callType > 0) {
            holder.ivCall.setVisibility(View.VISIBLE);
            if (callType == 1) {
                holder.ivCall.setImageResource(R.drawable.icon_chat_tel_call_color);
            } else if (callType == 2) {
                holder.ivCall.setImageResource(R.drawable.icon_chat_tel_viedo_color);
            } else {
                holder.ivCall.setVisibility(View.GONE);
            }
        } else {
            holder.ivCall.setVisibility(View.GONE);
        }
        String userId;
        // Group conversations are keyed by group id and others by user id. For example, an empty
        // group id with user id "STRANGER" gives "STRANGER".
        if (TextUtils.isEmpty(mmConversation.getGroupId())) {
            userId = mmConversation.getUserId();
        } else {
            userId = mmConversation.getGroupId();
        }
        holder.setViewHolderType(conversationType);
        if (conversationType == 1){

            // Type 1 always uses the official background; only the tag's visibility changes per
            // row.
            holder.tvOfficial.setBackgroundResource(R.drawable.bg_official);

            // Three service ids get a fixed avatar drawable plus the tag. The stranger id gets a
            // fixed avatar without the tag. Every other id loads its face URL with the default
            // user avatar resource.
            if ("PLATFORM_SERVICE".equals(userId)) {
                ImageLoader.display(context, holder.civHead, R.drawable.img_default_500_failure, R.drawable.img_default_avatar_ptservice);
                holder.tvOfficial.setVisibility(View.VISIBLE);
            } else if ("XIAOMIAN".equals(userId)) {
                ImageLoader.display(context, holder.civHead, R.drawable.img_default_500_failure, R.drawable.img_default_avatar_mumian);
                holder.tvOfficial.setVisibility(View.VISIBLE);
            } else if ("CUSTOM_SERVICE".equals(userId)) {
                ImageLoader.display(context, holder.civHead, R.drawable.img_default_500_failure, R.drawable.img_default_avatar_comservice);
                holder.tvOfficial.setVisibility(View.VISIBLE);
            } else if ("STRANGER".equals(userId)) {
                ImageLoader.display(context, holder.civHead, R.drawable.img_default_500_failure, R.drawable.img_default_avatar_stranger);
                holder.tvOfficial.setVisibility(View.GONE);
            } else {
                holder.tvOfficial.setVisibility(View.GONE);
                ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_user, mmConversation.getFaceUrl());
            }

        }else if (conversationType == 2){
            holder.tvOfficial.setVisibility(View.GONE);

            String faceUrl = mmConversation.getFaceUrl();
            int resourcesId;
            // Role 0 picks the doctor avatar resource. Every other role, including unknown ones,
            // picks the nurse one, which is passed along with the face URL.
            int role = mmConversation.getRole();
            if (role == 0) {
                resourcesId = R.drawable.img_default_avatar_doctor;
            } else {
                resourcesId = R.drawable.img_default_avatar_nurse;
            }
            ImageLoader.display(context, holder.civHead, resourcesId, faceUrl);

        }else if (conversationType == 3){

            // The team-message entry shows a fixed avatar and a literal tag text. Other teams
            // reuse the tag view for their form name, with a different background.
            if ("TEAM_MSG".equals(userId)){
                holder.tvOfficial.setBackgroundResource(R.drawable.bg_official);
                holder.civHead.setImageResource(R.drawable.img_default_avatar_teammsg);
                holder.tvOfficial.setVisibility(View.VISIBLE);
                holder.tvOfficial.setText("官方");
            }else {
                holder.tvOfficial.setBackgroundResource(R.drawable.bg_team_tag);
                // Resetting to a placeholder first stops a recycled row from showing the previous
                // row's avatar until the combined image is set.
                holder.civHead.setImageResource(R.drawable.img_default_500_failure);
                loadWechatBitmap(holder.civHead,mmConversation.getAvatarList());
                String teamFormName = mmConversation.getTeamFormName();
                // An empty or null form name hides the tag, so it is not left showing an earlier
                // team's text.
                if (TextUtils.isEmpty(teamFormName)){
                    holder.tvOfficial.setVisibility(View.GONE);
                }else {
                    holder.tvOfficial.setText(teamFormName);
                    holder.tvOfficial.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Builds one grid image from the member avatar URLs into civHead, at size 180 with 3-unit
     * light grey gaps. A null list becomes an empty URL array. A tapped sub-image is only logged
     * with its index.
     */
    private void loadWechatBitmap(ImageView civHead, List<String> avatarList) {
        if (avatarList == null){
            avatarList = new ArrayList<>();
        }
        CombineBitmap.init(context)
                .setLayoutManager(new WechatLayoutManager())
                .setSize(180)
                .setGap(3)
                .setGapColor(Color.parseColor("#E8E8E8"))
                .setUrls(avatarList.toArray(new String[avatarList.size()]))
                .setImageView(civHead)
                .setOnSubItemClickListener(new OnSubItemClickListener() {
                    @Override
                    public void onSubItemClick(final int index) {
                        Log.e("SubItemIndex", "--->" + index);
                    }
                })
                .build();

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Looks up every row view once at creation, so binding does not search the view hierarchy
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivCall;
        RoundedImageView civHead;

        View vLocation;
        TextView tvName;
        TextView tvJobTitle;
        TextView tvRemark;
        TextView tvMessage;
        TextView tvDatetime;
        TextView tvUnread;
        TextView tvOfficial;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ivCall = view.findViewById(R.id.iv_call);
            civHead = view.findViewById(R.id.civ_head);

            vLocation = view.findViewById(R.id.v_location);
            tvName = view.findViewById(R.id.tv_name);
            tvJobTitle = view.findViewById(R.id.tv_job_title);
            tvRemark = view.findViewById(R.id.tv_remark);
            tvMessage = view.findViewById(R.id.tv_message);
            tvDatetime = view.findViewById(R.id.tv_datetime);
            tvUnread = view.findViewById(R.id.tv_upread_count);
            tvOfficial = view.findViewById(R.id.tv_official);
        }

        /**
         * Type 1 shows the remark, type 2 the job title and type 3 neither. Other values change
         * nothing, leaving whatever setTitle set.
         */
        void setViewHolderType(int viewHolderType) {
            switch (viewHolderType) {
                case 1: {
                    tvJobTitle.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.VISIBLE);
                }
                break;
                case 2: {
                    tvJobTitle.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.GONE);
                }
                break;
                case 3: {
                    tvJobTitle.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.GONE);
                }
                break;
            }
        }

        @SuppressLint("SetTextI18n")
        public void setUnread(int unReadCount) {
            // Counts above 99 are capped, so 150 shows "99+" and 7 shows "7". Zero or a negative
            // count hides the badge.
            if (unReadCount > 0) {
                tvUnread.setVisibility(View.VISIBLE);
                if (unReadCount > 99) {
                    tvUnread.setText("99+");
                } else {
                    tvUnread.setText("" + unReadCount);
                }
            } else {
                tvUnread.setVisibility(View.GONE);
                tvUnread.setText("" + unReadCount);
            }
        }

        public void setTitle(MessageConversationInfo info, int conversationType) {
            // Type 0 names two service conversations with fixed strings. Otherwise it falls back
            // from show name to group id to user id. For example, an empty show name and empty
            // group id with user id "u1" shows "u1".
            if (conversationType == 0) {
                String showName = info.getShowName();
                tvJobTitle.setVisibility(View.GONE);
                tvRemark.setText(info.getRemark());
                if ("XIAOMIAN".equals(info.getConversationId())) {
                    tvName.setText("小棉消息助手");
                } else if ("CUSTOM_SERVICE".equals(info.getConversationId())) {
                    tvName.setText("定制服务提醒");
                } else {
                    tvName.setText(TextUtils.isEmpty(showName)? (TextUtils.isEmpty(info.getGroupId())?info.getUserId():info.getGroupId()):showName);
                }
            } else {
                // Other types show the show name and a job title by role. Roles 0, 1 and 2 get
                // their labels and any other role gets an empty label.
                tvName.setText(info.getShowName());
                tvRemark.setText(info.getRemark());
                int role = info.getRole();
                tvJobTitle.setVisibility(View.VISIBLE);
                if (role == 0) {
                    tvJobTitle.setText("主治医生");
                } else if (role == 1) {
                    tvJobTitle.setText("助理");
                } else if (role == 2) {
                    tvJobTitle.setText("护士");
                } else {
                    tvJobTitle.setText("");
                }
            }
        }

        @SuppressLint("SetTextI18n")
        public void setLastMessage(String lastMessage, long messageTime) {
            // Both fields are cleared unless there is a message and a non-zero time, so a row
            // never shows a time without text.
            if (TextUtils.isEmpty(lastMessage) || messageTime == 0l) {
                tvMessage.setText("");
                tvDatetime.setText("");
            } else {
                // The message is parsed as HTML, so its tags render as styled text.
                Spanned spanned = Html.fromHtml(lastMessage);
                tvMessage.setText(spanned);
                // messageTime counts seconds. Multiplying by 1000 gives the milliseconds Date
                // expects, so 1500 becomes 1,500,000.
                tvDatetime.setText(DateTimeUtil.getTimeFormatText(new Date(messageTime * 1000)));
            }
        }
    }
}
