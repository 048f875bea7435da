/*
 * Drives an A–Z indexed RecyclerView of team and member rows that the user can multi-select, with
 * a count-based "all selected" callback. Group rows (group 0) hide the remark and job label and
 * show a combined avatar grid, or a single icon when no avatar list is present; member rows show a
 * default avatar chosen by type, a job label for types 1 and 2 and a remark for type 0. Picked
 * items live in sltList, and user ids in existList cannot be toggled and get a gray marker. Each
 * row toggle and each selectAll tells the OnSelectedListener whether picked plus existing counts
 * equal the item count. Binding reads existList, so setExistList should come before rows are
 * bound.
 */
package com.evvivio.mumian.module.main.share;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnSubItemClickListener;
import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.TeamAndMemberItem;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.azlist.AZBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareTeamListAdapter extends AZBaseAdapter<TeamAndMemberItem, ShareTeamListAdapter.ViewHolder> {
    /**
     * Picked items, matched with contains and remove, so TeamAndMemberItem's equals decides which
     * entries count as the same.
     */
    private List<TeamAndMemberItem> sltList = new ArrayList<>();
    /**
     * User ids that cannot be toggled; setExistList swaps in the caller's list by reference.
     */
    private List<String> existList = new ArrayList<>();
    private Context context;
    /**
     * The same list object given to the base adapter, so callers change it in place and then
     * notify.
     */
    private List<TeamAndMemberItem> itemList;
    private LayoutInflater inflater;

    public ShareTeamListAdapter(Context context, List<TeamAndMemberItem> itemList) {
        super(itemList);
        this.context = context;
        this.itemList = itemList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_share_group_children, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final TeamAndMemberItem item = itemList.get(position);
        // Sets job-label and remark visibility by type first; the group and type branches below
        // then override it.
        holder.setViewHolderType(item.getType());
        holder.tvName.setText(item.getName());
        if (item.getGroup() == 0) {
            holder.tvRemark.setVisibility(View.GONE);
            holder.btnJob.setVisibility(View.GONE);
            List<String> avatarList = item.getAvatarList();
            // Any non-null list, even an empty one, takes the combined-bitmap path; only null
            // falls back to the single icon URL.
            if (avatarList != null) {
                loadWechatBitmap(holder.civHead, avatarList);
            } else {
                ImageLoader.display(context, holder.civHead, R.drawable.img_default_500_failure, item.getIconUrl());
            }
        } else {
            if (item.getType() == 1) {
                ImageLoader.display(context,holder.civHead, R.drawable.img_default_avatar_doctor, item.getAvatar());
                holder.btnJob.setText("主治医生");
                holder.tvRemark.setVisibility(View.GONE);
            } else if (item.getType() == 2){
                ImageLoader.display(context,holder.civHead, R.drawable.img_default_avatar_nurse, item.getAvatar());
                holder.btnJob.setText("助理");
                holder.tvRemark.setVisibility(View.GONE);
            } else if (item.getType() == 0) {
                ImageLoader.display(context,holder.civHead, R.drawable.img_default_avatar_user, item.getAvatar());
                if (item.getRemark() != null && !item.getRemark().isEmpty()) {
                    holder.tvRemark.setText("备注：" + item.getRemark());
                    holder.tvRemark.setVisibility(View.VISIBLE);
                } else {
                    holder.tvRemark.setVisibility(View.GONE);
                    // The text is reset even while hidden, so a recycled view does not carry the
                    // previous row's remark.
                    holder.tvRemark.setText("备注：");
                }
            }
        }
        // Holders are recycled, so the null listener in the else branch is needed to drop a
        // listener left from an earlier row.
        if (!existList.contains(item.getUserId())) { //不存在，才可以勾选。
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping toggles membership, reports the all-selected state, and rebinds only
                    // the row at the position captured when it was bound.
                    if (sltList.contains(item)) {
                        sltList.remove(item);
                    } else {
                        sltList.add(item);
                    }
                    checkSeleted();
                    notifyItemChanged(position);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }

        // The checks run in order, so an item that is picked and also has an existing id is drawn
        // as picked, not gray.
        if (sltList.contains(item)) {
            holder.mIvSlt.setImageResource(R.drawable.bg_rd);
            holder.mIvSlt.setSelected(true);
            holder.mIvSlt.setVisibility(View.VISIBLE);
        } else if (existList.contains(item.getUserId())) {
            holder.mIvSlt.setImageResource(R.drawable.bg_radio_gray);
        } else {
            holder.mIvSlt.setVisibility(View.VISIBLE);
            holder.mIvSlt.setSelected(false);
            holder.mIvSlt.setImageResource(R.drawable.bg_rd);
        }
    }

    /**
     * Joins the avatar URLs into one image in a grid layout, size 180 with gap 3 and a light gray
     * gap colour, and sets it on civHead. A null list becomes an empty array, and tapping a tile
     * only logs its index.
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
                    public void onSubItemClick(int index) {
                        Log.e("SubItemIndex", "--->" + index);
                    }
                }).build();
    }


    /**
     * The section letter for the A–Z header and sidebar is the letter stored on each item.
     */
    @Override
    public String getSortLetters(int position) {
        return itemList.get(position).getLetter();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Copies the entries into the adapter's own list, and null just clears it. Nothing is redrawn
     * here, so callers must refresh the view.
     */
    public void setSltList(List<TeamAndMemberItem> sltList) {
        this.sltList.clear();
        if (sltList != null) {
            this.sltList.addAll(sltList);
        }
    }

    /**
     * Only counts are compared, not memberships. For example, 10 items with 3 existing ids and 7
     * picked gives true.
     */
    private void checkSeleted() {
        if (onSelectedListener != null) {
            onSelectedListener.onSeletedAll(sltList.size() + existList.size() == itemList.size());
        }
    }


    /**
     * Returns the live internal list, so changes the caller makes to it alter the selection.
     */
    public List<TeamAndMemberItem> getSltList() {
        return sltList;
    }

    public void setExistList(List<String> existList) {
        this.existList = existList;
    }

    /**
     * Toggle-all example: with 5 items, 1 existing id and 2 picked, 3 is not 5, so the 4 items
     * without an existing id are picked. On the next call 4 + 1 equals 5, so the selection is
     * cleared.
     */
    public void selectAll() {
        if (sltList.size()+existList.size() != itemList.size()) {
            sltList.clear();
            for (TeamAndMemberItem item : itemList) {
                if (!existList.contains(item.getUserId())) {
                    sltList.add(item);
                }
            }
        } else {
            sltList.clear();
        }
        checkSeleted();
        notifyDataSetChanged();
    }

    /**
     * Called after each row toggle and each selectAll with the count-based all-selected result.
     */
    public interface OnSelectedListener {
        void onSeletedAll(boolean select);
    }

    private OnSelectedListener onSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }


    /**
     * Holds the views of item_share_group_children, the same layout and ids used by
     * ShareTeamPatientListAdapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvSlt;
        RoundedImageView civHead;
        TextView tvName;
        TextView btnJob;
        TextView tvRemark;

        ViewHolder(View itemView) {
            super(itemView);
            mIvSlt = itemView.findViewById(R.id.iv_selected);
            civHead = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            btnJob = itemView.findViewById(R.id.tv_job_title);
            tvRemark = itemView.findViewById(R.id.tv_remark);
        }

        /**
         * Types 1 and 2 show the job label and hide the remark, type 0 does the reverse, and any
         * other value leaves visibility as the recycled view had it.
         */
        void setViewHolderType(int type) {
            switch (type) {
                case 1:
                case 2:
                    btnJob.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.GONE);
                    break;
                case 0:
                    btnJob.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }
}
