/*
 * Shows contacts in a RecyclerView. Each row shows the avatar, the name, an optional remark, and a
 * radio image chosen by ContactData.isChecked. Rows are built from item_group_add_user and bound
 * per position. The list is passed to AZBaseAdapter at construction and also kept locally, and
 * getSortLetters answers per position from each contact's own sort letters.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.azlist.AZBaseAdapter;

import java.util.List;

public class GroupAddUserAdapter  extends AZBaseAdapter<ContactData, GroupAddUserAdapter.ViewHolder> {
    private Context context;
    private List<ContactData> users;
    private LayoutInflater inflater;

    public GroupAddUserAdapter(Context context, List<ContactData> users) {
        super(users);
        this.context = context;
        this.users = users;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list that onBindViewHolder, getItemCount and getSortLetters read, then redraws all
     * rows.
     */
    public void setData(List<ContactData> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public GroupAddUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_group_add_user, parent, false);
        return new GroupAddUserAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupAddUserAdapter.ViewHolder holder, int position) {
        // Base binding runs first, then the row fields are filled from the contact at the same
        // position.
        super.onBindViewHolder(holder, position);
        ContactData contactData = users.get(position);
        holder.tvName.setText(contactData.getName());
        // A null or empty remark hides the line. A remark of "x" shows "备注：x".
        if (null == contactData.getRemark() || contactData.getRemark().isEmpty()) {
            holder.tvRemark.setVisibility(View.GONE);
            holder.tvRemark.setText("备注：");
        } else {
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText("备注：" + contactData.getRemark());
        }
        ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_user, contactData.getAvatar());
        // Both branches set the image, so a recycled row never keeps the previous contact's check
        // state.
        if (contactData.isChecked()) {
            holder.ivCheck.setImageResource(R.drawable.controls_radio_choose);
        } else {
            holder.ivCheck.setImageResource(R.drawable.controls_radio_unchoose);
        }
    }

    @Override
    public String getSortLetters(int position) {
        // Returns null for a null or empty list instead of indexing it.
        if (users != null && !users.isEmpty()) {
            return users.get(position).getSortLetters();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Assumes users is non-null; a null list would throw here.
        return users.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so each rebind only sets their
     * content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView civHead;
        TextView tvName;
        TextView tvRemark;
        ImageView ivCheck;

        ViewHolder(View itemView) {
            super(itemView);
            civHead = (RoundedImageView) itemView.findViewById(R.id.civ_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
            ivCheck = (ImageView) itemView.findViewById(R.id.iv_check);
        }
    }
}
