/*
 * Renders studio members as selectable avatars and keeps the current selection in sltList. The
 * member list belongs to the caller and is read by reference, so the caller refills it and calls
 * notifyDataSetChanged. Each tap toggles that member in or out of sltList and rebinds every row to
 * update the selected marker. AVCallDialog reads the selection through getSltList.
 */
package com.evvivio.mumian.common.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.StudioMemberListData;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AVCallMemberAdapter extends ClickAdapter<AVCallMemberAdapter.ViewHolder> {
    private Context context;
    /**
     * Not copied, so changes the owner makes show up on the next bind or getItemCount.
     */
    private List<StudioMemberListData.UsersBean> itemList;
    private LayoutInflater inflater;
    /**
     * Selected members, in the order they were tapped.
     */
    private List<StudioMemberListData.UsersBean> sltList = new ArrayList<>();

    public AVCallMemberAdapter(Context context, List<StudioMemberListData.UsersBean> itemList) {
        this.context = context;
        this.itemList = itemList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AVCallMemberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_avappointment_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AVCallMemberAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final StudioMemberListData.UsersBean usersBean = itemList.get(position);
        int type = usersBean.getType();
        holder.tvName.setText(usersBean.getName());
        // Type 1 gets the doctor default-avatar drawable and any other type gets the nurse one;
        // the URL from getAvatar is passed alongside it.
        if (1 == type) {
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_doctor, usersBean.getAvatar());
        } else {
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_nurse, usersBean.getAvatar());
        }

        // Roles 0, 1 and 2 map to fixed labels; for any other role the label is not set, so a
        // recycled holder keeps its earlier text.
        if (usersBean.getRole() == 0) {
            holder.tvPosition.setText("主治医生");
        } else if (usersBean.getRole() == 1) {
            holder.tvPosition.setText("助理");
        } else if (usersBean.getRole() == 2) {
            holder.tvPosition.setText("护士");
        }

        // Selection is decided with List.contains, so it follows UsersBean.equals.
        if (sltList.contains(usersBean)) {
            holder.ivSlt.setSelected(true);
        } else {
            holder.ivSlt.setSelected(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's bean rather than its position, so a toggle
                // stays tied to the member.
                if (sltList.contains(usersBean)) {
                    sltList.remove(usersBean);
                } else {
                    sltList.add(usersBean);
                }
                // Rebinding every row refreshes the selected marker of the tapped row.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the live list, not a copy, so any change the caller makes alters the adapter's
     * selection.
     */
    public List<StudioMemberListData.UsersBean> getSltList() {
        return sltList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        CircleImageView civHead;
        TextView tvName;
        TextView tvPosition;
        ImageView ivSlt;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            civHead = view.findViewById(R.id.civ_head);
            tvName = view.findViewById(R.id.tv_name);
            tvPosition = view.findViewById(R.id.tv_position);
            ivSlt = view.findViewById(R.id.iv_slt);
        }

    }
}
