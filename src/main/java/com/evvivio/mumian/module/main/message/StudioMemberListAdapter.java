/*
 * Shows studio members as rows with an avatar, a name and an optional academic title, and tracks
 * which rows are selected. The row list is the caller's own list held by reference, so the owner
 * changes it and then calls notifyDataSetChanged. The selection lives in mSltUsers. A row click
 * toggles membership in multi mode or replaces the whole selection in single mode, then redraws
 * every row so the markers match. getSltUsers exposes the live selection and addSltUsers lets the
 * owner preselect rows.
 */
package com.evvivio.mumian.module.main.message;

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
import com.evvivio.mumian.common.bean.http.StudioMemberListData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudioMemberListAdapter extends ClickAdapter<StudioMemberListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * This initial empty list is replaced by the constructor argument.
     */
    private List<StudioMemberListData.UsersBean> itemList = new ArrayList<>();
    /**
     * Membership checks use contains and remove, so they follow UsersBean's equals.
     */
    private List<StudioMemberListData.UsersBean> mSltUsers = new ArrayList<>();
    private boolean isMultiple;

    public StudioMemberListAdapter(Context context, List<StudioMemberListData.UsersBean> list, boolean isMultiple) {
        this.context = context;
        this.itemList = list;
        this.inflater = LayoutInflater.from(context);
        this.isMultiple = isMultiple;
    }

    @Override
    public StudioMemberListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_studio_member_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        StudioMemberListData.UsersBean usersBean = itemList.get(position);
        int type = usersBean.getType();
        viewHolder.tvName.setText(usersBean.getName());
        // A type of 1 gets the doctor placeholder avatar; every other type gets the nurse
        // placeholder.
        if (1 == type) {
            ImageLoader.display(context, viewHolder.civHead, R.drawable.img_default_avatar_doctor, usersBean.getAvatar());
        } else {
            ImageLoader.display(context, viewHolder.civHead, R.drawable.img_default_avatar_nurse, usersBean.getAvatar());
        }
        String academicTitle = usersBean.getAcademicTitle();
        if (!TextUtils.isEmpty(academicTitle)) {
            viewHolder.tvJobTitle.setVisibility(View.VISIBLE);
            viewHolder.tvJobTitle.setText(academicTitle);
        } else {
            viewHolder.tvJobTitle.setVisibility(View.GONE);
            viewHolder.tvJobTitle.setText("");
        }
        // The marker is recomputed on each bind from mSltUsers, because the selection state is
        // never stored on the view.
        if (mSltUsers.contains(usersBean)) {
            viewHolder.ivSlt.setSelected(true);
        } else {
            viewHolder.ivSlt.setSelected(false);
        }

        // A fresh listener is set on each bind and captures this bind's usersBean, so a tap always
        // acts on the member the row currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMultiple) {
                    if (mSltUsers.contains(usersBean)) {
                        mSltUsers.remove(usersBean);
                    } else {
                        mSltUsers.add(usersBean);
                    }
                } else {
                    mSltUsers.clear();
                    mSltUsers.add(usersBean);
                }
                // A full refresh is needed because in single mode the previously selected row
                // elsewhere in the list must lose its marker.
                notifyDataSetChanged();
            }
        });
    }

    public List<StudioMemberListData.UsersBean> getSltUsers() {
        // Returns the live list rather than a copy, so the caller sees later clicks.
        return mSltUsers;
    }

    public void addSltUsers(StudioMemberListData.UsersBean bean) {
        // There is no duplicate check and no redraw: the same bean added twice is stored twice,
        // and the caller must notify the adapter itself.
        mSltUsers.add(bean);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView civHead;
        TextView tvName;
        TextView tvJobTitle;
        ImageView ivSlt;
        View view;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            civHead = itemView.findViewById(R.id.civ_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvJobTitle = itemView.findViewById(R.id.tv_job_title);
            ivSlt = itemView.findViewById(R.id.iv_slt);
        }
    }
}
