/*
 * Adapts a list of Group objects to an expandable list. Each group row shows the group name, its
 * member count and an expand arrow, and each child row shows one user's name, optional remark and
 * avatar. All counts and items are read live from the list passed to the constructor, which is
 * stored by reference. A separator (layoutLins) marks where a second kind of group, default or
 * not, begins. mIndicators remembers each group row's arrow ImageView by position so that
 * setIndicator can change it.
 */
package com.evvivio.mumian.module.main.contact;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.Group;
import com.evvivio.mumian.common.utils.ImageLoader;

import java.util.List;

public class ContactGroupListAdapter extends BaseExpandableListAdapter {

    private List<Group> groupList;
    private Context mContext;

    /**
     * 存放图片的集合
     */
    private SparseArray<ImageView> mIndicators;


    public ContactGroupListAdapter(Context mContext, List<Group> groupList) {
        this.mContext = mContext;
        this.groupList = groupList;
        mIndicators = new SparseArray<>();
    }


    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Requires getUsers() to be non-null for every group.
        return groupList.get(groupPosition).getUsers().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getUsers().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so ids change whenever the list
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact_group_list_group, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.group_title);
            holder.ivIcon = convertView.findViewById(R.id.group_icon);
            holder.layoutLins = convertView.findViewById(R.id.layout_lins);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        boolean isdefault = getisDefaultGroupn(groupPosition);
        // Shows the separator only on the first group of its kind, and never at position 0. For
        // example, with [default, default, custom, custom], row 2 is the first custom group, so
        // only row 2 shows the separator.
        if (groupPosition != 0 && groupPosition == getTypeSection(isdefault)) {
            holder.layoutLins.setVisibility(View.VISIBLE);
        } else {
            holder.layoutLins.setVisibility(View.GONE);
        }
        // The title reads as the name followed by two spaces and the member count, for example
        // "Friends  (3)".
        holder.tvTitle.setText(groupList.get(groupPosition).getGroupName()
                + "  (" + groupList.get(groupPosition).getUsers().size() + ")");

        //存储图片
        mIndicators.put(groupPosition, holder.ivIcon);
        //默认箭头
        setIndicator(groupPosition, isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact_group_list_child, parent, false);
            holder = new ChildViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvRemark = convertView.findViewById(R.id.tv_remark);
            holder.civHead = convertView.findViewById(R.id.civ_head);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.tvName.setText(groupList.get(groupPosition).getUsers().get(childPosition).getName());

        // The remark is shown with its prefix only when it is non-null and non-empty. Otherwise
        // the row is hidden and reset to the bare prefix.
        if (groupList.get(groupPosition).getUsers().get(childPosition).getRemark() != null && !groupList.
                get(groupPosition).getUsers().get(childPosition).getRemark().isEmpty()) {
            holder.tvRemark.setText("备注：" + groupList.get(groupPosition).getUsers().get(childPosition).getRemark());
            holder.tvRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemark.setText("备注：");
            holder.tvRemark.setVisibility(View.GONE);
        }

        // R.drawable.img_default_avatar_user is passed to ImageLoader alongside the user's avatar.
        ImageLoader.display(mContext, holder.civHead, R.drawable.img_default_avatar_user,
                groupList.get(groupPosition).getUsers().get(childPosition).getAvatar());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * 设置指示器的方向
     */
    public void setIndicator(int groupPosition, boolean isExpanded) {
        // Requires getGroupView to have run for this position first, because mIndicators.get
        // returns null for a position never bound.
        if (isExpanded) {
            //设置向下展开
            mIndicators.get(groupPosition).setImageResource(R.drawable.icon_global_triangle_graydown);
        } else {
            //设置向右展开
            mIndicators.get(groupPosition).setImageResource(R.drawable.icon_global_triangle_gray);
        }
    }

    class GroupViewHolder {
        TextView tvTitle;
        ImageView ivIcon;
        RelativeLayout layoutLins;
    }

    class ChildViewHolder {
        TextView tvName;
        TextView tvRemark;
        RoundedImageView civHead;
    }

    //判断默认分组
    public boolean getisDefaultGroupn(int position) {
        boolean isDefaultGroup = false;
        // Guards against an empty list, where it returns false instead of indexing into it.
        if (groupList.size() > 0) {
            isDefaultGroup = groupList.get(position).isDefaultGroup();
        }
        return isDefaultGroup;
    }

    //获取首个同类分组的位置
    public int getTypeSection(boolean typeSection) {
        // Linear scan from the top. It returns -1 when no group has the requested isDefaultGroup
        // value.
        for (int position = 0; position < groupList.size(); position++) {
            if ((groupList.get(position).isDefaultGroup() == typeSection)) {
                return position;
            }
        }
        return -1;
    }


}
