/*
 * Keeps a multi-select state for an animated expandable list whose headers are groups and whose
 * children are users, and reports it to an OnSelectedListener. Selections are stored per group id
 * in sltMap, and groups with no members are tracked separately in emptyGroupList. Tapping a child
 * toggles that one user. Tapping a group header selects or clears the whole group, and allClicked
 * selects or clears everything. Each change runs checkAll, which sums the selected users, compares
 * the sum with the count given to setTotalSize and notifies the listener. Rendering reads the same
 * map, so header and child ticks stay in step after notifyDataSetChanged.
 */
package com.evvivio.mumian.module.main.share;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.StudioGroupData.UsersBean;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * groupInfoList and itemList are read by the same position, so entry i of each must describe the
 * same group.
 */
public class ShareExpandableAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private List<List<UsersBean>> itemList;
    private Context context;
    private List<ShareGroupInfo> groupInfoList;

    /**
     * Holds the selected users of each group, keyed by group id. getGroupChildren inserts an empty
     * list for any id it is asked about, so rendering alone can add keys with no selections.
     */
    private Map<String, List<UsersBean>> sltMap = new HashMap<>();
    /**
     * The total user count, supplied through setTotalSize. checkAll treats the list as fully
     * selected when the summed sizes in sltMap equal it. With the default of 0 and no selections,
     * that test already passes.
     */
    private int totalSize;
    /**
     * The last all-selected state reported through onSelectAll. checkAll changes it only while a
     * listener is set.
     */
    private boolean isAll;
    private OnSelectedListener onSelectedListener;
    /**
     * Holds the ids of ticked groups whose size is zero. They have no users to put in sltMap, so
     * they are kept here and never add to the count checked against totalSize.
     */
    private List<String> emptyGroupList = new ArrayList<>();

    public ShareExpandableAdapter(Context context, List<List<UsersBean>> itemList, List<ShareGroupInfo> groupInfoList) {
        this.context = context;
        this.itemList = itemList;
        this.groupInfoList = groupInfoList;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public UsersBean getChild(int groupPosition, int childPosition) {
        return itemList.get(groupPosition).get(childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_group_children,
                    parent, false);
            convertView.setTag(new ChildrenViewHolder(convertView));
        }

        ChildrenViewHolder holder = (ChildrenViewHolder) convertView.getTag();
        final UsersBean info = getChild(groupPosition, childPosition);
        ImageLoader.display(context, holder.ivAvatar, info.getAvatar());
        holder.tvName.setText(info.getName());
        if(!TextUtils.isEmpty(info.getRemark())){
            holder.tvRemark.setText("备注：" + info.getRemark());
            holder.tvRemark.setVisibility(View.VISIBLE);
        }else{
            holder.tvRemark.setVisibility(View.GONE);
        }
        // Toggles this one user in the group's selection list. checkAll then notifies the
        // listener, and the full refresh redraws the group header tick as well as the child tick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String groupId = getGroup(groupPosition).getGroupId();
                if(groupId != null){
                    List<UsersBean> list = getGroupChildren(groupId);
                    // contains and remove compare users with UsersBean.equals, so the match
                    // depends on how that class defines equality.
                    if(list.contains(info)){
                        list.remove(info);
                    }else{
                        list.add(info);
                    }
                    checkAll();
                    notifyDataSetChanged();
                }
            }
        });
        String groupId = getGroup(groupPosition).getGroupId();
        if(groupId != null){
            List<UsersBean> list = getGroupChildren(groupId);
            if(list.contains(info)){
                holder.ivSelected.setSelected(true);
            }else{
                holder.ivSelected.setSelected(false);
            }
        }
        return convertView;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        return itemList.get(groupPosition).size();
    }

    @Override
    public ShareGroupInfo getGroup(int groupPosition) {
        return groupInfoList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return itemList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_group, parent, false);
            convertView.setTag(new GroupViewHolder(convertView));
        }

        GroupViewHolder holder = (GroupViewHolder) convertView.getTag();

        // The arrow icon reflects the expanded state, which the list passes in on every bind.
        if(isExpanded){
            holder.ivArrow.setImageResource(R.drawable.icon_global_triangle_graydown);
        }else{
            holder.ivArrow.setImageResource(R.drawable.icon_global_triangle_gray);
        }

        final ShareGroupInfo group = getGroup(groupPosition);

        holder.tvGroupname.setText(group.getGroupName());
        holder.tvGroupsize.setText("(" + group.getGroupSize() + ")");
        holder.tvGroupsize.setVisibility(View.VISIBLE);

        // The header tick selects or clears the whole group. The listener is set again on every
        // bind, so it always captures the group at the current position.
        holder.ivSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String groupId = group.getGroupId();
                if(groupId != null){
                    List<UsersBean> sltList = getGroupChildren(groupId);
                    // A zero-size group has no users to select, so its tick only toggles its id in
                    // emptyGroupList.
                    if(group.getGroupSize() == 0){
                        if(emptyGroupList.contains(groupId)){
                            emptyGroupList.remove(groupId);
                        }else{
                            emptyGroupList.add(groupId);
                        }
                    }else {
                        // The group counts as fully selected when the sizes match. For example,
                        // with size 3 and 3 selected, the key is removed and the next render shows
                        // the group unticked. With 1 of 3 selected, the list is cleared and
                        // refilled with every child at this position.
                        if(group.getGroupSize() == sltList.size()){
                            sltMap.remove(groupId);
                        }else{
                            sltList.clear();
                            List<UsersBean> groupChildren = itemList.get(groupPosition);
                            sltList.addAll(groupChildren);
                        }
                    }
                }
                checkAll();
                notifyDataSetChanged();
            }
        });

        // Computes the header tick by the same rules as the click handler. Empty groups read from
        // emptyGroupList, and other groups are ticked only when every member is selected.
        List<UsersBean> sltList = getGroupChildren(group.getGroupId());
        if(group.getGroupSize() == 0){
            if(emptyGroupList.contains(group.getGroupId())){
                holder.ivSelected.setSelected(true);
            }else{
                holder.ivSelected.setSelected(false);
            }
        }else {
            if(sltList.size() == group.getGroupSize()){
                holder.ivSelected.setSelected(true);
            }else{
                holder.ivSelected.setSelected(false);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private static class ChildrenViewHolder{
        View itemView;
        ImageView ivSelected;
        RoundedImageView ivAvatar;
        TextView tvName;
        TextView tvRemark;
        public ChildrenViewHolder(View itemView){
            this.itemView = itemView;
            ivSelected = itemView.findViewById(R.id.iv_selected);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRemark = itemView.findViewById(R.id.tv_remark);
        }

    }

    private static class GroupViewHolder{
        View itemView;
        ImageView ivSelected;
        ImageView ivArrow;
        TextView tvGroupname;
        TextView tvGroupsize;
        public GroupViewHolder(View itemView){
            this.itemView = itemView;
            ivSelected = itemView.findViewById(R.id.iv_selected);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            tvGroupname = itemView.findViewById(R.id.tv_groupname);
            tvGroupsize = itemView.findViewById(R.id.tv_groupsize);
        }
    }

    public Map<String, List<UsersBean>> getSltMap(){
        return sltMap;
    }

    /**
     * Toggles between selecting everything and clearing everything. For example, with groups of 2
     * and 3 users and totalSize 5, having 5 selected clears both collections, while any smaller
     * sum selects every group.
     */
    public void allClicked(){
        int result = 0;
        Set<String> keySet = sltMap.keySet();
        for (String key : keySet) {
            List<UsersBean> list = sltMap.get(key);
            if(list != null){
                result += list.size();
            }
        }
        if(totalSize == result){
            sltMap.clear();
            emptyGroupList.clear();
        }else{
            for(int i = 0; i < itemList.size(); i++){
                ShareGroupInfo group = groupInfoList.get(i);
                List<UsersBean> file = itemList.get(i);
                // A group with a null or empty child list is marked in emptyGroupList, and the
                // contains check keeps its id from being added twice.
                if(file == null || file.size() == 0){
                    if(!emptyGroupList.contains(group.getGroupId())){
                        emptyGroupList.add(group.getGroupId());
                    }
                }else{
                    // Stores a copy of the children, so later toggles change only the selection
                    // and never the list being displayed.
                    sltMap.put(group.groupId, new ArrayList<>(file));
                }
            }
        }
        checkAll();
        notifyDataSetChanged();
    }

    /**
     * Sums the sizes of every list in sltMap and compares the sum with totalSize. onSelectChange
     * receives the map itself on every call, not a copy.
     */
    private void checkAll(){
        int result = 0;
        Set<String> keySet = sltMap.keySet();
        for (String key : keySet) {
            List<UsersBean> list = sltMap.get(key);
            if(list != null){
                result += list.size();
            }
        }
        boolean checkAll = (result == totalSize);
        if(onSelectedListener != null){
            onSelectedListener.onSelectChange(sltMap);
        }
        // onSelectAll fires only when the all-selected state changes. Because isAll is updated
        // only inside the listener check, a change made while no listener is set is reported the
        // next time checkAll runs with one set.
        if(isAll != checkAll){
            if(onSelectedListener != null){
                isAll = checkAll;
                onSelectedListener.onSelectAll(isAll);
            }
        }
    }

    /**
     * Returns the live list stored in sltMap, creating and storing an empty one when the id has
     * none. Callers add to and remove from this list, which changes the selection directly.
     */
    private List<UsersBean> getGroupChildren(String groupId){
        List<UsersBean> list = sltMap.get(groupId);
        if(list == null){
            list = new ArrayList<>();
        }
        sltMap.put(groupId, list);
        return list;
    }

    public void setTotalSize(int totalSize){
        this.totalSize = totalSize;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * Called by checkAll. onSelectChange fires on every change, and onSelectAll fires only when
     * the all-selected state flips.
     */
    public interface OnSelectedListener{
        void onSelectAll(boolean isAll);
        void onSelectChange(Map<String, List<UsersBean>> sltMap);
    }
}
