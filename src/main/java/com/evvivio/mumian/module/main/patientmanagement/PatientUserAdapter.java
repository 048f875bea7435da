/*
 * Shows patients in an A–Z sectioned RecyclerView and tracks which of them are checked. Each row
 * shows the name, an optional remark and the avatar, and its check icon is selected when the
 * contact is in sltUser. Tapping a row toggles it in multiple mode or makes it the sole pick in
 * single mode, then redraws every row. The activity fills rows through setData, installs
 * pre-selected contacts through setSlt and reads the picks back with getSltUser.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.Context;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.List;

public class PatientUserAdapter extends AZBaseAdapter<ContactData, PatientUserAdapter.ViewHolder> {

    private List<ContactData> users;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Live selection; contains() on this list decides each row's check state.
     */
    private List<ContactData> sltUser = new ArrayList<>();
    private boolean isMultiple = true;



    public PatientUserAdapter(Context context, List<ContactData> users, boolean isMultiple) {
        super(users);
        this.context = context;
        this.users = users;
        this.inflater = LayoutInflater.from(context);
        this.isMultiple = isMultiple;
    }


    /**
     * Updates both users and mDataList so that row count, binding and sort letters all read the
     * same list.
     */
    public void setData(List<ContactData> data) {
        this.users = data;
        this.mDataList = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_patient_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ContactData user = users.get(position);

        holder.tvName.setText(user.getName());
        // A null or empty remark hides the remark view; its text is reset as well, so a recycled
        // view shows no stale remark.
        if (!TextUtils.isEmpty(user.getRemark())) {
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText("备注：" + user.getRemark());
        } else {
            holder.tvRemark.setVisibility(View.GONE);
            holder.tvRemark.setText("备注：");
        }
        ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_user, user.getAvatar());
        if (sltUser.contains(user)) {
            holder.ivCheck.setSelected(true);
        } else {
            holder.ivCheck.setSelected(false);
        }
        // A new listener is set on every bind and captures this row's contact, so a recycled view
        // acts on the contact it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Multiple mode toggles, e.g. [A] becomes [A, B] after tapping B and then [B]
                // after tapping A. Single mode clears first, so [A] becomes [B], and tapping the
                // selected row leaves it selected.
                if (isMultiple) {
                    if (sltUser.contains(user)) {
                        sltUser.remove(user);
                    } else {
                        sltUser.add(user);
                    }
                } else {
                    sltUser.clear();
                    sltUser.add(user);
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the live list rather than a copy, so later taps change what the caller holds.
     */
    public List<ContactData> getSltUser() {
        return sltUser;
    }

    @Override
    public String getSortLetters(int position) {
        // Returns null for a missing or empty list instead of indexing into it.
        if (mDataList == null || mDataList.isEmpty())
            return null;
        return mDataList.get(position).getSortLetters();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Adopts the caller's list as the live selection, so later taps modify that same list.
     */
    public void setSlt(List<ContactData> sltUser) {
        this.sltUser = sltUser;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView civHead;
        TextView tvName;
        TextView tvRemark;
        ImageView ivCheck;

        ViewHolder(View view) {
            super(view);
            civHead = view.findViewById(R.id.civ_head);
            tvName = view.findViewById(R.id.tv_name);
            tvRemark = view.findViewById(R.id.tv_remark);
            ivCheck = view.findViewById(R.id.iv_check);
        }
    }
}
