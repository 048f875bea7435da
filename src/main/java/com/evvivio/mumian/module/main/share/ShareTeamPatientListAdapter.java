/*
 * Binds TeamMember rows for a single-choice A–Z list. Each row gets the name, a default avatar
 * chosen by type, a job label for types 1 and 2 and a remark for other types. Tapping any row
 * makes it the only choice in slt and redraws every row, and getSlt hands that choice to the
 * activity. Choice is matched by reference, so after the list is refilled with new objects the old
 * slt matches no row.
 */
package com.evvivio.mumian.module.main.share;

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

public class ShareTeamPatientListAdapter extends AZBaseAdapter<TeamMember, ShareTeamPatientListAdapter.ViewHolder> {
    /**
     * The chosen member, null until a row is tapped; compared with == during binding.
     */
    private TeamMember slt;
    private List<String> existList = new ArrayList<>();
    private Context context;
    private List<TeamMember> itemList;
    private LayoutInflater inflater;

    public ShareTeamPatientListAdapter(Context context, List<TeamMember> itemList) {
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
        final TeamMember item = itemList.get(position);
        holder.setViewHolderType(item.getType());
        holder.tvName.setText(item.getName());
        // Any type other than 1 or 2, not only 0, takes the patient branch with the remark.
        if (item.getType() == 1) {
            ImageLoader.display(context,holder.civHead, R.drawable.img_default_avatar_doctor, item.getAvatar());
            holder.btnJob.setText("主治医生");
            holder.tvRemark.setVisibility(View.GONE);
        } else if (item.getType() == 2){
            ImageLoader.display(context,holder.civHead, R.drawable.img_default_avatar_nurse, item.getAvatar());
            holder.btnJob.setText("助理");
            holder.tvRemark.setVisibility(View.GONE);
        } else  {
            ImageLoader.display(context,holder.civHead, R.drawable.img_default_avatar_user, item.getAvatar());
            if (item.getRemark() != null && !item.getRemark().isEmpty()) {
                holder.tvRemark.setText("备注：" + item.getRemark());
                holder.tvRemark.setVisibility(View.VISIBLE);
            } else {
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvRemark.setText("备注：");
            }
        }
        // Every row is clickable. The full notifyDataSetChanged rebinds all rows, so the
        // previously chosen row's marker is cleared.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slt = item;
                notifyDataSetChanged();
            }
        });

        // Both branches set the same drawable and visibility; only setSelected differs, so how a
        // chosen row looks comes from the drawable's state handling.
        if (slt == item) {
            holder.mIvSlt.setImageResource(R.drawable.bg_rd);
            holder.mIvSlt.setSelected(true);
            holder.mIvSlt.setVisibility(View.VISIBLE);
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

    /**
     * Null when nothing is chosen; the activity checks for that before sending.
     */
    public TeamMember getSlt() {
        return slt;
    }


    /**
     * Uses the same layout and view ids as the holder in ShareTeamListAdapter.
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
         * Sets default visibility by type; onBindViewHolder then decides remark visibility from
         * the remark text.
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
