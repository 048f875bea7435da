/*
 * Adapts a list of Group entries to an ExpandableListView that has two row kinds: ordinary groups
 * (type 0), whose users appear as child rows, and "title" header rows (type 1), which have no
 * children. One isEdit flag is shared by both binders and switches rows between view mode and edit
 * mode. It is toggled by the "custom" header's edit controls or by isEdit(boolean), and each
 * toggle calls notifyDataSetChanged so every visible row rebinds. Delete-group, add-member and
 * delete-member actions go to a GroupDaoListener supplied by the host. Renaming a group and
 * editing a remark are handled here through input dialogs that send Retrofit requests, show one
 * shared LoadingDialog and post a "GROUP" event when the server reports success.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ToastUtils;
import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.bean.http.Group;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.dto.GroupsDto;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.dialog.HintInputDialog;
import com.evvivio.mumian.common.widget.dialog.LoadingDialog;

import java.util.List;

public class PatientManagementAdapter extends BaseExpandableListAdapter {
    /**
     * Created lazily by the first showLoadingDialog call, then reused by both the rename request
     * and the remark request.
     */
    LoadingDialog mLoadingDialog;
    private Context mContext;
    private List<Group> groupList;
    /**
     * Maps each group position to the arrow ImageView last bound for it, so setIndicator can swap
     * that arrow's image. Rebinding a position overwrites its entry.
     */
    private SparseArray<ImageView> mIndicators;
    /**
     * Matched case-insensitively against PatientManagementActivity's class name in getGroupView.
     * The title color is set by member count only on that match, and a null mode would throw
     * there.
     */
    private String mode;
    /**
     * Stays null when the application has no studio at construction time, and is then sent as null
     * in both the rename and the remark requests.
     */
    private String studioId;

    public PatientManagementAdapter(Context context, List<Group> groups, String mode) {
        this.mContext = context;
        this.groupList = groups;
        this.mode = mode;
        this.mIndicators = new SparseArray<>();
        // The studio is read once, so a studio change after the adapter is built is not seen by
        // its requests.
        Studio studio = MuMianApplication.getStudio();
        if (studio != null) {
            this.studioId = studio.getId();
        }
    }

    @Override
    public int getGroupCount() {
        return this.groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Title header rows report zero children, so expanding one shows nothing beneath it.
        if (getGroupType(groupPosition) == 0) {
            return groupList.get(groupPosition).getUsers().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // getChildView casts this element to ContactData, so every users list must hold
        // ContactData objects.
        return groupList.get(groupPosition).getUsers().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Only the exact string "title" yields type 1. Any other value, including null, yields 0,
        // because the equals call is made on the literal.
        Group group = groupList.get(groupPosition);
        String groupType = group.getGroupType();
        if ("title".equals(groupType)) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getGroupTypeCount() {
        // Must stay equal to the number of distinct values getGroupType returns. The list recycles
        // group views per type, which is what makes the GroupViewHolder and GroupViewHolder2 tag
        // casts in getGroupView hold.
        return 2;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (getGroupType(groupPosition) == 0) {
            GroupViewHolder holder;
            // A holder is built and stored as the tag only when a new view is inflated. A recycled
            // view of the same type already carries one.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact_group_list_group, parent, false);
                holder = new GroupViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }

            final Group group = groupList.get(groupPosition);
            // The member count is shown after two spaces. For example, a group named "Family" with
            // 3 users displays "Family  (3)".
            holder.tvTitle.setText(group.getGroupName() + "  " + "(" + group.getUsers().size() + ")");
            if (mode.equalsIgnoreCase(PatientManagementActivity.class.getName())) {
                // Empty groups get the lighter grey and non-empty groups the darker one. In other
                // modes this method leaves the text color untouched.
                if (group.getUsers().size() == 0) {
                    holder.tvTitle.setTextColor(Color.parseColor("#ff999999"));
                } else {
                    holder.tvTitle.setTextColor(Color.parseColor("#ff333333"));
                }
            }
            // Edit controls appear only in edit mode and never for a default group. The listeners
            // are re-created on each bind so they capture this row's current group and position.
            if (isEdit && !group.isDefaultGroup()) {
                holder.ivAddMember.setVisibility(View.VISIBLE);
                holder.ivDelMember.setVisibility(View.VISIBLE);
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivGroupEdit.setVisibility(View.VISIBLE);
                // Deleting a group is delegated to the host listener. Nothing happens if none has
                // been set.
                holder.ivDelMember.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onGroupDaoListener != null) {
                            onGroupDaoListener.onDelGroup(group, groupPosition);
                        }
                    }
                });
                // Renaming is handled inside the adapter by the input dialog, not by the listener.
                holder.ivGroupEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editGroupNameDialog(group, groupPosition);
                    }
                });
                holder.ivAddMember.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onGroupDaoListener != null) {
                            onGroupDaoListener.onAddGroupMemeber(group, groupPosition);
                        }
                    }
                });

            } else {
                // Outside edit mode, or for a default group, the three action buttons are hidden.
                // The expand arrow stays visible in both branches.
                holder.ivAddMember.setVisibility(View.GONE);
                holder.ivDelMember.setVisibility(View.GONE);
                holder.ivGroupEdit.setVisibility(View.GONE);
                holder.ivIcon.setVisibility(View.VISIBLE);
            }
            // The arrow must be recorded before setIndicator runs, because setIndicator looks the
            // view up by position in this map.
            mIndicators.put(groupPosition, holder.ivIcon);
            setIndicator(groupPosition, isExpanded);
        } else {
            // Header branch: a view of this type is inflated only when none is recycled, and its
            // GroupViewHolder2 is read back from the tag just below.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_patient_manage_title, parent, false);
                convertView.setTag(new GroupViewHolder2(convertView));
            }
            final GroupViewHolder2 holder = (GroupViewHolder2) convertView.getTag();
            final Group group = groupList.get(groupPosition);
            // The first row in the list hides layoutLins. Every later header shows it.
            if (groupPosition == 0) {
                holder.layoutLins.setVisibility(View.GONE);
            } else {
                holder.layoutLins.setVisibility(View.VISIBLE);
            }
            // Only the header whose groupId is "custom" gets the edit toggle. tvEdit shows in edit
            // mode and ivEdit otherwise, and both share onClickListener, which flips the mode.
            if ("custom".equals(group.getGroupId())) {
                if (isEdit()) {
                    holder.tvEdit.setVisibility(View.VISIBLE);
                    holder.ivEdit.setVisibility(View.INVISIBLE);
                } else {
                    holder.tvEdit.setVisibility(View.INVISIBLE);
                    holder.ivEdit.setVisibility(View.VISIBLE);
                }
                holder.tvEdit.setOnClickListener(onClickListener);
                holder.ivEdit.setOnClickListener(onClickListener);
            } else {
                holder.ivEdit.setVisibility(View.INVISIBLE);
                holder.tvEdit.setVisibility(View.INVISIBLE);
                // Listeners are cleared so that a header view recycled from the "custom" row
                // cannot still toggle edit mode.
                holder.tvEdit.setOnClickListener(null);
                holder.ivEdit.setOnClickListener(null);
            }
            holder.tvTitle.setText(group.getGroupName());
        }
        return convertView;
    }

    /**
     * Public toggle for edit mode. It inverts isEdit and rebinds all rows, so group and child
     * controls change together.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isEdit = !isEdit;
            notifyDataSetChanged();
        }
    };

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact_group_list_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        final Group group = groupList.get(groupPosition);
        // Casting to ContactData; the group's users list is expected to hold only that type.
        final ContactData user = (ContactData) group.getUsers().get(childPosition);
        holder.tvName.setText(user.getName());
        // A null or empty remark hides the line. The text is still reset to the bare "备注："
        // (remark) prefix so a recycled view doesn't keep an earlier user's remark.
        if (user.getRemark() == null || user.getRemark().isEmpty()) {
            holder.tvRemark.setVisibility(View.GONE);
            holder.tvRemark.setText("备注：");
        } else {
            // The remark is appended to the prefix. For example, a remark "allergy" shows
            // "备注：allergy".
            holder.tvRemark.setText("备注：" + user.getRemark());
            holder.tvRemark.setVisibility(View.VISIBLE);
        }

        holder.cvGlobal.setVisibility(View.VISIBLE);
        ImageLoader.display(mContext, holder.civHead, R.drawable.img_default_avatar_user, user.getAvatar());
        // Gender 0 gets the girl icon and its card color. Every other value gets the boy icon and
        // color.
        if (user.getGender() == 0) {
            //女
            //FFFF999F
            holder.cvGlobal.setCardBackgroundColor(Color.parseColor("#FFFF999F"));
            holder.iconGlobalSex.setImageResource(R.drawable.icon_global_sex_girl);
        } else {
            //男
            //80C1FF
            holder.cvGlobal.setCardBackgroundColor(Color.parseColor("#80C1FF"));
            holder.iconGlobalSex.setImageResource(R.drawable.icon_global_sex_boy);
        }
        // The age is followed by "岁" (years). For example, 30 shows "30岁".
        holder.tvGlobalSex.setText(user.getAge() + "岁");

        // Delete and remark-edit buttons share the same rule as the group edit controls: edit mode
        // and not a default group.
        if (isEdit() && !group.isDefaultGroup()) {
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {
            holder.ivDel.setVisibility(View.GONE);
        }

        if (isEdit() && !group.isDefaultGroup()) {
            holder.tvRemarkSet.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemarkSet.setVisibility(View.GONE);
        }

        // Listeners are attached on every bind, even while the buttons are hidden, and capture
        // this row's group, user and positions.
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGroupDaoListener != null) {
                    onGroupDaoListener.onDelGroupMember(group, groupPosition, user, childPosition);
                }
            }
        });

        holder.tvRemarkSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remark edits go through the adapter's own dialog and request.
                editRemarkDialog(user);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Expects getGroupView to have already stored an arrow for groupPosition. The host can call
     * this from expand and collapse callbacks to flip the arrow between the down and side images.
     */
    public void setIndicator(int groupPosition, boolean isExpand) {
        if (isExpand) {
            mIndicators.get(groupPosition).setImageResource(R.drawable.icon_global_triangle_graydown);


        } else {
            mIndicators.get(groupPosition).setImageResource(R.drawable.icon_global_triangle_gray);
        }
    }

    /**
     * Shared edit-mode flag read by getGroupView and getChildView. It starts in view mode.
     */
    private boolean isEdit = false;

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Setter overload of isEdit. It changes the mode and rebinds every row at once.
     */
    public void isEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public interface GroupDaoListener {
        //删除好友分组
        void onDelGroup(Group group, int position);

        void onAddGroupMemeber(Group group, int position);

        //删除好友
        void onDelGroupMember(Group group, int groupPosition, ContactData user, int childPosition);

        //修改备注
        void onRemarkSet(Group group, int groupPosition, ContactData user, int childPosition);

        void onEditStatus(Boolean isEdit);
    }

    /**
     * May stay null. Every call site in this adapter checks it before calling.
     */
    private GroupDaoListener onGroupDaoListener;

    public void setOnGroupDaoListener(GroupDaoListener onGroupDaoListener) {
        this.onGroupDaoListener = onGroupDaoListener;
    }


    //修改分组名称输入弹框
    @SuppressWarnings("all")
    private void editGroupNameDialog(final Group group, final int groupPosition) {
        // Saving empty text shows a toast and returns without sending anything. On server success,
        // a "GROUP" event is posted, the local group's name is updated and the dialog is
        // dismissed. A failed or rejected request leaves the dialog open and shows the error.
        final HintInputDialog chooseDialog = new HintInputDialog(mContext);
        chooseDialog.setDialogTitle("修改分组名称")
                .setDialogMessage("原分组名：" + group.getGroupName()).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("保存", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, int which) {
                final String text = ((HintInputDialog) dialog).getText();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShortMsg(mContext, "请输入分组名称");
                    return;
                }
                showLoadingDialog();
                // groupPosition is passed as the sort value. For example, renaming the third group
                // sends sort 2.
                updataGroups(group, group.getGroupId(), text, groupPosition, studioId, new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp info) {
                        // The loading dialog is closed first, whatever the server answered.
                        dismissLoadingDialog();
                        if (info.isSuccess()) {
                            EventBusUtil.sendEvent(true, "GROUP");
                            group.setGroupName(text);
                            dialog.dismiss();
                        } else {
                            ToastUtil.toastLongMessage(info.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        ToastUtil.toastLongMessage(throwable.getMessage());
                        dismissLoadingDialog();
                    }
                });

            }
        }).show();

    }

    //修改备注输入弹框
    @SuppressWarnings("all")
    private void editRemarkDialog(final ContactData user) {
        // Like the rename dialog, it rejects empty input. Unlike it, this dialog is dismissed
        // after any server response, success or not; only a request failure (doFail) leaves it
        // open.
        final HintInputDialog chooseDialog = new HintInputDialog(mContext);
        chooseDialog.setDialogTitle("备注")
                .setDialogMessage("患者：" + user.getName()).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("保存", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, int which) {
                final String remark = ((HintInputDialog) dialog).getText();
                if (TextUtils.isEmpty(remark)) {
                    ToastUtils.showShortMsg(mContext, "请输入备注");
                    return;
                }
                showLoadingDialog();
                remark(user.getUserId(), remark, new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp info) {
                        // The local ContactData is not changed here. Only the "GROUP" event is
                        // posted on success.
                        if (info.isSuccess()) {
                            EventBusUtil.sendEvent(true, "GROUP");
                        } else {
                            ToastUtil.toastShortMessage(info.getMessage());
                        }
                        dismissLoadingDialog();
                        dialog.dismiss();
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        ToastUtil.toastLongMessage(throwable.getMessage());
                        dismissLoadingDialog();
                    }
                });

            }
        }).show();

    }


    /**
     * Builds the GroupsDto from the given values, creates the call from AppService, composes it
     * with NetScheduler.switchSchedulers and subscribes the caller's observer, which receives
     * doSuccess or doFail.
     */
    private void updataGroups(Group group, String groupId, String groupName, int sort, String studioId, RequestObservable<BaseResp> observable) {
        GroupsDto groupsDto = new GroupsDto();
        groupsDto.setStudioId(studioId);
        groupsDto.setGroupId(groupId);
        groupsDto.setName(groupName);
        groupsDto.setSort(sort);
        RetrofitMgr.getInstance().create(AppService.class).updataGroups(groupsDto)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(observable);
    }

    /**
     * Sends the adapter's studioId with the given user id and remark text through the same
     * compose-and-subscribe path as updataGroups.
     */
    public void remark(String objectId1, String remark, RequestObservable observable) {
        RetrofitMgr.getInstance().create(AppService.class).remark(this.studioId, objectId1, remark)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(observable);

    }

    protected void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * The dialog is built once, and show is skipped while it is already showing, so back-to-back
     * requests don't open a second one.
     */
    protected void showLoadingDialog(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }

        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Safe to call before any dialog has been shown, because of the null check.
     */
    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Holder for ordinary group rows. It looks up the title, arrow and three edit buttons once per
     * inflated view.
     */
    class GroupViewHolder {
        View itemView;
        TextView tvTitle;
        ImageView ivIcon;
        RelativeLayout layoutLins;
        ImageView ivDelMember;
        ImageView ivAddMember;
        ImageView ivGroupEdit;

        public GroupViewHolder(View itemView) {
            this.itemView = itemView;
            tvTitle = (TextView) itemView.findViewById(R.id.group_title);
            ivIcon = (ImageView) itemView.findViewById(R.id.group_icon);
            layoutLins = (RelativeLayout) itemView.findViewById(R.id.layout_lins);
            ivDelMember = (ImageView) itemView.findViewById(R.id.iv_group_del);
            ivAddMember = (ImageView) itemView.findViewById(R.id.iv_add_memeber);
            ivGroupEdit = (ImageView) itemView.findViewById(R.id.iv_group_edit);
        }
    }

    /**
     * Holder for "title" header rows: title text, layoutLins and the two edit-toggle views.
     */
    class GroupViewHolder2 {
        View itemView;
        TextView tvTitle;
        RelativeLayout layoutLins;
        TextView tvEdit;
        ImageView ivEdit;

        public GroupViewHolder2(View itemView) {
            this.itemView = itemView;
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            layoutLins = (RelativeLayout) itemView.findViewById(R.id.layout_lins);
            tvEdit = (TextView) itemView.findViewById(R.id.tv_edit);
            ivEdit = (ImageView) itemView.findViewById(R.id.iv_edit);
        }
    }

    /**
     * Holder for child rows: name, remark, avatar, gender card with icon and age text, and the
     * delete and remark-edit buttons.
     */
    class ChildViewHolder {
        TextView tvName;
        TextView tvRemark;
        RoundedImageView civHead;
        CardView cvGlobal;
        ImageView iconGlobalSex;
        TextView tvGlobalSex;
        ImageView ivDel;
        TextView tvRemarkSet;

        public ChildViewHolder(View itemView) {
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
            civHead = (RoundedImageView) itemView.findViewById(R.id.civ_head);
            cvGlobal = (CardView) itemView.findViewById(R.id.cv_global);
            iconGlobalSex = (ImageView) itemView.findViewById(R.id.icon_global_sex);
            tvGlobalSex = (TextView) itemView.findViewById(R.id.tv_global_sex);
            ivDel = (ImageView) itemView.findViewById(R.id.iv_del);
            tvRemarkSet = (TextView) itemView.findViewById(R.id.btn_remark);
        }
    }
}
