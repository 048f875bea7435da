/*
 * Shows one row per studio member and tracks which rows the user has selected. Each row shows the
 * name, an avatar with a placeholder chosen by member type, and an optional academic title. The
 * selection is the list of selected member objects: tapping a row toggles it in multi-select mode
 * and replaces the whole selection in single-select mode, then redraws every row. Rows whose IM
 * account is in noCanList are disabled and cannot be tapped. The item list belongs to the caller,
 * who refreshes it and calls notifyDataSetChanged.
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

public class CallStudioMemberListAdapter extends ClickAdapter<CallStudioMemberListAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * The constructor replaces this default with the caller's list, so later changes the caller
     * makes appear after a notify.
     */
    private List<StudioMemberListData.UsersBean> itemList = new ArrayList<>();
    private Context context;
    private boolean isMultiple;
    /**
     * Holds the selected member objects; membership is decided by the members' equals. getSltUsers
     * returns this live list.
     */
    private List<StudioMemberListData.UsersBean> mSltUsers = new ArrayList<>();
    /**
     * IM accounts whose rows are shown disabled. It is a private copy, filled only by
     * setNoCanEdit.
     */
    private List<String> noCanList = new ArrayList<>();

    public CallStudioMemberListAdapter(Context context, List<StudioMemberListData.UsersBean> itemList, boolean isMultiple) {
        this.context = context;
        this.itemList = itemList;
        this.inflater = LayoutInflater.from(context);
        this.isMultiple = isMultiple;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_studio_member_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final StudioMemberListData.UsersBean usersBean = itemList.get(position);
        int type = usersBean.getType();
        holder.tvName.setText(usersBean.getName());
        // Type 1 gets the doctor placeholder avatar; any other type gets the nurse placeholder.
        if (1 == type) {
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_doctor, usersBean.getAvatar());
        } else {
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_nurse, usersBean.getAvatar());
        }
        String academicTitle = usersBean.getAcademicTitle();
        if (!TextUtils.isEmpty(academicTitle)) {
            holder.tvJobTitle.setVisibility(View.VISIBLE);
            holder.tvJobTitle.setText(academicTitle);
        } else {
            // The text is cleared as well as hidden so a recycled holder never keeps the previous
            // member's title.
            holder.tvJobTitle.setVisibility(View.GONE);
            holder.tvJobTitle.setText("");
        }


        // A disabled itemView does not pass taps to the listener set below, so these rows cannot
        // join or leave the selection.
        if (noCanList.contains(usersBean.getImAccount())) {
            holder.itemView.setEnabled(false);
            holder.ivSlt.setEnabled(false);
        } else {

            if (mSltUsers.contains(usersBean)) {
                holder.ivSlt.setEnabled(true);
                holder.itemView.setEnabled(true);
                holder.ivSlt.setActivated(true);
            } else {
                holder.ivSlt.setEnabled(true);
                holder.itemView.setEnabled(true);
                holder.ivSlt.setActivated(false);
            }
        }


        // A new listener is set on every bind, capturing the bean for the row's current position.
        // A recycled row therefore acts on the member it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMultiple) {


                    if (mSltUsers.contains(usersBean)) {
                        mSltUsers.remove(usersBean);
                    } else {
                        mSltUsers.add(usersBean);
                    }
                    // A full rebind is needed because a row's tick state comes only from mSltUsers
                    // during binding.
                    notifyDataSetChanged();
                } else {
                    // Clearing and then adding means that tapping the already-selected row keeps
                    // it selected rather than toggling it off.
                    mSltUsers.clear();
                    mSltUsers.add(usersBean);
                    notifyDataSetChanged();
                }


            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView civHead;
        TextView tvName;
        TextView tvJobTitle;
        View view;
        ImageView ivSlt;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            civHead = itemView.findViewById(R.id.civ_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvJobTitle = itemView.findViewById(R.id.tv_job_title);
            ivSlt = itemView.findViewById(R.id.iv_slt);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public List<StudioMemberListData.UsersBean> getSltUsers() {
        return mSltUsers;
    }

    /**
     * Appends without checking for duplicates and without a notify. The caller has to refresh the
     * rows for the change to show.
     */
    public void addSltUsers(StudioMemberListData.UsersBean usersBean) {
        mSltUsers.add(usersBean);
    }

    /**
     * Copies the given accounts, so later changes to the caller's list have no effect until the
     * next call. It then redraws every row.
     */
    public void setNoCanEdit(List<String> noCanEdit) {
        noCanList.clear();
        noCanList.addAll(noCanEdit);
        notifyDataSetChanged();
    }
}
