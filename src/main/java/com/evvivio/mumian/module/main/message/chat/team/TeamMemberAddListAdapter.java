/*
 * Displays the team members that can be added and keeps which ones are selected. It reads the list
 * it was given directly, so the owner must refill that list and notify the adapter. Rows whose
 * user id is in existList cannot be clicked. Other rows toggle in and out of sltList. After each
 * change, checkSeleted tells the listener whether selected plus existing rows now cover the whole
 * list.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.TeamMember;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.azlist.AZBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberAddListAdapter extends AZBaseAdapter<TeamMember, TeamMemberAddListAdapter.ViewHolder> {
    private Context context;
    private List<TeamMember> itemList;
    /**
     * Holds the member objects themselves, so membership checks rely on TeamMember equality.
     */
    private List<TeamMember> sltList = new ArrayList<>();
    /**
     * Replaced as a whole by setExistList, not copied.
     */
    private List<String> existList = new ArrayList<>();
    private LayoutInflater inflater;
    private OnSelectedListener onSelectedListener;

    public interface OnSelectedListener {
        void onSeletedAll(boolean flag);
    }

    public TeamMemberAddListAdapter(Context context, List<TeamMember> itemList) {
        super(itemList);
        this.context = context;
        this.itemList = itemList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_share_group_children, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The item comes from the same list as getItemCount, so indexes always match.
        final TeamMember item = itemList.get(position);
        // Uses the member's type field: 1 is a doctor, 2 is an assistant, anything else is shown
        // with the patient avatar and remark.
        holder.setViewHolderType(item.getType());
        if (item.getType() == 1) {
            holder.tvName.setText(item.getName());
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_doctor, item.getAvatar());
            holder.btnJob.setText("主治医生");
            holder.tvRemark.setVisibility(View.GONE);
        } else if (item.getType() == 2) {
            holder.tvName.setText(item.getName());
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_nurse, item.getAvatar());
            holder.btnJob.setText("助理");
            holder.tvRemark.setVisibility(View.GONE);
        } else {
            holder.tvName.setText(item.getName());
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_user, item.getAvatar());
            // A null or empty remark hides the remark line.
            if (item.getRemark() != null && !item.getRemark().isEmpty()) {
                holder.tvRemark.setText("备注：" + item.getRemark());
                holder.tvRemark.setVisibility(View.VISIBLE);
            } else {
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvRemark.setText("备注：");
            }
        }
        // Rows for existing members get a null click listener, so a recycled holder cannot keep a
        // toggle from another row.
        if (!existList.contains(item.getUserId())) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sltList.contains(item)) {
                        sltList.remove(item);
                    } else {
                        sltList.add(item);
                    }
                    checkSeleted();
                    // Uses the position captured at bind time to redraw only this row.
                    notifyItemChanged(position);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }

        // A selected row always shows the selected icon. Rows of existing members only change
        // their image.
        if (sltList.contains(item)) {
            holder.mIvSlt.setImageResource(R.drawable.bg_rd);
            holder.mIvSlt.setSelected(true);
            holder.mIvSlt.setVisibility(View.VISIBLE);
        } else if (existList.contains(item.getUserId())) {
            holder.mIvSlt.setImageResource(R.drawable.img_label_choose_halfalp);
        } else {
            holder.mIvSlt.setVisibility(View.VISIBLE);
            holder.mIvSlt.setSelected(false);
            holder.mIvSlt.setImageResource(R.drawable.bg_rd);
        }
    }

    @Override
    public String getSortLetters(int position) {
        return itemList.get(position).getLetter();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void setSltList(List<TeamMember> data) {
        sltList.clear();
        if (data != null) {
            sltList.addAll(data);
        }
    }

    private void checkSeleted() {
        if (onSelectedListener != null) {
            // Example: 10 items, 2 existing and 8 selected gives true. If one is deselected, it
            // becomes false.
            onSelectedListener.onSeletedAll((sltList.size() + existList.size()) == itemList.size());
        }
    }

    /**
     * Returns the live list, so the caller sees later changes.
     */
    public List<TeamMember> getSltList() {
        return sltList;
    }

    public void setExistList(List<String> ids) {
        existList = ids;
    }

    public void selectAll() {
        // If the sum differs from the item count, every selectable row is selected. Otherwise the
        // selection is cleared, so a second press undoes the first.
        if ((sltList.size() + existList.size()) != itemList.size()) {
            sltList.clear();
            for (TeamMember item : itemList) {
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
         * Types 0, 1 and 2 set the job-title and remark visibility. Other types leave both as they
         * were, and the patient branch in onBindViewHolder sets the remark itself.
         */
        void setViewHolderType(int type) {
            switch (type) {
                case 0:
                    btnJob.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.VISIBLE);
                    break;
                case 1:
                case 2:
                    btnJob.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}
