/*
 * Renders a selectable contact list with letter-section headers, and AZBaseAdapter reads each
 * row's section key through getSortLetters. onBindViewHolder picks the avatar placeholder, job
 * title and remark from the contact's user type and role. It also wires a row tap that toggles the
 * contact in sltList and redraws that row. Both row taps and selectAll end in checkSeleted, which
 * tells the OnSelectedListener whether every item is selected. The constructor's list is kept by
 * reference in itemList, so the caller must notify the adapter after changing it.
 */
package com.evvivio.mumian.module.main.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.azlist.AZBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareMemberAdapter extends AZBaseAdapter<ContactData, ShareMemberAdapter.ViewHolder> {

    private Context context;
    private List<ContactData> itemList;
    private LayoutInflater inflater;
    /**
     * Selected contacts in the order they were picked. contains and remove use ContactData.equals,
     * so two equal contacts share one selection state.
     */
    private List<ContactData> sltList = new ArrayList<>();
    private OnSelectedListener onSelectedListener;


    public ShareMemberAdapter(Context context, List<ContactData> itemList) {
        super(itemList);
        this.context = context;
        this.itemList = itemList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_share_member, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ContactData contactListBean = itemList.get(position);
        // setViewHolderType sets default visibilities first, and the branches below override them.
        // A null user type throws NullPointerException here, both in the switch and in the
        // comparisons.
        holder.setViewHolderType(contactListBean.getUserType());
        holder.tvName.setText(contactListBean.getName());
        if (contactListBean.getUserType().equalsIgnoreCase("EXCLUSIVE")) {
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_special_broker, contactListBean.getAvatar());
            holder.tvRemark.setVisibility(View.GONE);
            holder.tvJobTitle.setVisibility(View.GONE);
        } else if (contactListBean.getUserType().equals("CUSTOMERSERVICE")) {
            // Unlike the other branches, the CUSTOMERSERVICE match above is case-sensitive, so a
            // lower-case value matches no branch.
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_customerservice, contactListBean.getAvatar());
            holder.tvJobTitle.setVisibility(View.GONE);
            holder.tvRemark.setVisibility(View.GONE);
        } else if (contactListBean.getUserType().equalsIgnoreCase("STUDIO")) {
            // The role picks the placeholder and the job title text. Roles 1 and 2 share the nurse
            // placeholder and differ only in the title.
            if (contactListBean.getRole() == 0) {//医生  Integer 0医生 1助理 2护士
                ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_doctor, contactListBean.getAvatar());
                holder.tvJobTitle.setText("主治医生");
                holder.tvRemark.setVisibility(View.GONE);
            } else if (contactListBean.getRole() == 1) {
                ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_nurse, contactListBean.getAvatar());
                holder.tvJobTitle.setText("助理");
                holder.tvRemark.setVisibility(View.GONE);
            } else if (contactListBean.getRole() == 2) {
                ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_nurse, contactListBean.getAvatar());
                holder.tvJobTitle.setText("护士");
                holder.tvRemark.setVisibility(View.GONE);
            }
        } else if (contactListBean.getUserType().equalsIgnoreCase("ALL")) {
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_user, contactListBean.getAvatar());
            // A null or empty remark hides the line and also resets its text to the bare prefix,
            // so the view keeps no earlier contact's remark.
            if (contactListBean.getRemark() != null && !contactListBean.getRemark().isEmpty()) {
                holder.tvRemark.setText("备注：" + contactListBean.getRemark());
                holder.tvRemark.setVisibility(View.VISIBLE);
            } else {
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvRemark.setText("备注：");
            }
        }
        // A tap removes a selected contact and adds any other. The listener learns the new
        // all-selected state before the row is redrawn.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sltList.contains(contactListBean)) {
                    sltList.remove(contactListBean);
                } else {
                    sltList.add(contactListBean);
                }
                checkSeleted();
                notifyItemChanged(position);
            }
        });
        // Both branches set the same drawable and make it visible, so selected and unselected rows
        // differ only through setSelected.
        if (sltList.contains(contactListBean)) {
            //已选中
            holder.ivSelected.setImageResource(R.drawable.bg_rd);
            holder.ivSelected.setSelected(true);
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            //未选中
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.ivSelected.setSelected(false);
            holder.ivSelected.setImageResource(R.drawable.bg_rd);
        }
    }

    @Override
    public String getSortLetters(int position) {
        // Reads mDataList from the base class rather than itemList. It returns null for a null or
        // empty list or a negative position.
        if (mDataList == null || mDataList.size() == 0 || position < 0) {
            return null;
        }
        return mDataList.get(position).getSortLetters();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public List<ContactData> getSltList() {
        return sltList;
    }

    public void selectAll() {
        // Only the sizes are compared. With 5 items, 3 selected becomes all 5, and 5 selected
        // becomes none.
        if (sltList.size() != itemList.size()) {
            sltList.clear();
            for (ContactData item : itemList) {
                sltList.add(item);
            }
        } else {
            sltList.clear();
        }
        checkSeleted();
        notifyDataSetChanged();
    }

    /**
     * Reports true when the selection size equals the item count, which includes 0 of 0 on an
     * empty list. Nothing is reported while no listener is set.
     */
    private void checkSeleted() {
        if (onSelectedListener != null) {
            onSelectedListener.onSeletedAll(sltList.size() == itemList.size());
        }
    }

    /**
     * Looks up the row's views once in the constructor. setViewHolderType then sets default
     * visibilities by type.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivSelected;
        RoundedImageView civHead;
        TextView tvName, tvJobTitle, tvRemark;
        Button btnInvite;

        ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ivSelected = itemView.findViewById(R.id.iv_selected);
            civHead = itemView.findViewById(R.id.civ_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvJobTitle = itemView.findViewById(R.id.tv_job_title);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            btnInvite = itemView.findViewById(R.id.btn_invite);
        }

        /**
         * The switch is case-sensitive and has no CUSTOMERSERVICE case, so unmatched types leave
         * the visibilities as they were; onBindViewHolder's branches set them afterwards.
         */
        void setViewHolderType(String type) {
            switch (type) {
                case "EXCLUSIVE":
                    tvJobTitle.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.GONE);
                    break;
                case "STUDIO":
                    tvJobTitle.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.GONE);
                    break;
                case "ALL":
                    tvJobTitle.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * There is one listener at a time; setting another replaces it, and null stops the
     * all-selected reports.
     */
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public interface OnSelectedListener {
        void onSeletedAll(boolean isSeletedAll);
    }
}
