/*
 * Lists a group's members followed by one blank footer row 80 dp high, so the item count is always
 * one more than the size of users. In edit mode each member row also shows a remark button and a
 * remove icon; setEdit and changeEdit switch the mode and redraw. Saving a remark or confirming a
 * removal changes users and the rows at once, then calls the server through remark or
 * deleteGroupsUser. Those calls broadcast a "GROUP" event on success and toast the message
 * otherwise. The adapter keeps the list passed in, so removals also change the caller's list.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.dialog.InputDialog;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;

import java.util.List;

public class GroupSetAdapter extends ClickAdapter {
    private final LayoutInflater inf;
    /**
     * Edit-mode flag; false until setEdit or changeEdit turns it on.
     */
    private boolean isEdit;
    private Context context;
    private List<ContactData> users;
    private String groupId;
    private String studioId;


    /**
     * Use this constructor when rows may be edited, because deleteGroupsUser and remark send
     * groupId and studioId.
     */
    public GroupSetAdapter(Context context, String groupId, String studioId, List<ContactData> users) {
        this.context = context;
        this.users = users;
        this.groupId = groupId;
        this.studioId = studioId;
        inf = LayoutInflater.from(context);
    }

    /**
     * Leaves groupId and studioId null, so deleteGroupsUser and remark would pass null ids.
     */
    public GroupSetAdapter(Context context, List<ContactData> users) {
        this.context = context;
        this.users = users;
        inf = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {

        // Type 1 is the footer at index users.size(). For example, with 3 users, positions 0 to 2
        // are members and position 3 is the footer.
        if (position == users.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        if (viewType == 0) {
            View v = inf.inflate(R.layout.item_group_set, parent, false);
            holder = new ViewHolder(v);
        } else {
            // The footer is a plain empty View, so its ViewHolder fields all come out null. Only
            // type-0 rows touch them.
            View v = new View(context);
            v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(context, 80)));
            holder = new ViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder0, int position) {
        super.onBindViewHolder(holder0, position);

        // Member rows only; users.get(position) would be out of range for the footer. The footer
        // branch just clears any click listener, so tapping the blank space does nothing.
        if (getItemViewType(position) == 0) {
            final ViewHolder holder = (ViewHolder) holder0;
            final ContactData usersBean = users.get(position);
            holder.tvName.setText(usersBean.getName());
            // A null or empty remark hides the remark line.
            if (usersBean.getRemark() != null && !usersBean.getRemark().isEmpty()) {
                holder.tvRemark.setVisibility(View.VISIBLE);
                holder.tvRemark.setText("备注：" + usersBean.getRemark());
            } else {
                holder.tvRemark.setVisibility(View.GONE);
                holder.tvRemark.setText("备注：");
            }
            ImageLoader.display(context, holder.civHead, R.drawable.img_default_avatar_user, usersBean.getAvatar());
            // Listeners are set again on every bind in edit mode, so each one holds the usersBean
            // and position from its row's latest binding.
            if (isEdit) {
                holder.ivDel.setVisibility(View.VISIBLE);
                holder.btnRemark.setVisibility(View.VISIBLE);
                holder.btnRemark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the remark dialog: cancel only closes it, and save validates and
                        // applies the remark.
                        final InputDialog dialog = new InputDialog(context).setDialogTitle("备注").setDialogTitleName("昵称：" + usersBean.getName()).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("保存", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CharSequence keywordStr = ((InputDialog) dialog).getContent();
                                // Accepts 1 to 10 characters as typed, before trimming. For
                                // example, 11 characters is rejected with a toast and the dialog
                                // stays open.
                                if (keywordStr.length() > 0 && keywordStr.length() <= 10) {
                                    // The local remark and the display change before the server
                                    // answers. A failed request shows its error but does not undo
                                    // them.
                                    usersBean.setRemark(keywordStr.toString().trim());
                                    notifyDataSetChanged();
                                    remark(usersBean.getUserId(), keywordStr.toString().trim());
                                    dialog.dismiss();
                                    // The bound row's text is also set directly, alongside the
                                    // full refresh above.
                                    holder.tvRemark.setText("备注：" + keywordStr.toString().trim());

                                } else {
                                    ToastUtil.toastLongMessage("备注不能为空或已超过10个字符");
                                }

                            }
                        });
                        EditText inputView = dialog.getInputView();
                        inputView.setHint("不超过10个字符");
                        // An existing remark is prefilled for editing.
                        if (usersBean.getRemark() != null && !usersBean.getRemark().isEmpty()) {
                            inputView.setText(usersBean.getRemark());
                        }
                        // The input's layout params are changed in place to 68 dp before the
                        // dialog is shown.
                        ViewGroup.LayoutParams layoutParams = inputView.getLayoutParams();
                        layoutParams.height = ScreenUtil.dp2px(context, 68);

                        dialog.show();
                    }
                });
                holder.ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new HintDialog(context).setDialogTitle("提示").setDialogMessage("确定要将该联系人移除分组吗？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("移除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // position was captured when this row was bound. Removal is local
                                // and immediate; a failed delete shows its error but does not
                                // restore the row.
                                deleteGroupsUser(users.get(position).getUserId());
                                users.remove(position);
                                notifyItemRemoved(position);
                                // Rows after the removed one are rebound so their listeners pick
                                // up their new positions. For example, removing position 1 from 4
                                // members leaves 3 and rebinds positions 1 and 2.
                                notifyItemRangeChanged(position, users.size() - position);
                                dialog.dismiss();
                            }

                        }).show();
                    }
                });
            } else {
                holder.ivDel.setVisibility(View.GONE);
                holder.btnRemark.setVisibility(View.GONE);
            }
        } else {
            ((ViewHolder) holder0).itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer row.
        return users.size() + 1;
    }

    public void changeEdit() {
        // Flips edit mode; setEdit does the redraw.
        setEdit(!isEdit);
    }

    public void setEdit(boolean b) {
        // Skips the full redraw when the mode is unchanged.
        if (isEdit == b) {
            return;
        }
        isEdit = b;
        notifyDataSetChanged();
    }

    /**
     * Caches row views; for the footer every field is null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView civHead;
        TextView tvName;
        TextView tvRemark;
        ImageView ivDel;
        TextView btnRemark;

        ViewHolder(View v) {
            super(v);
            civHead = (RoundedImageView) v.findViewById(R.id.civ_head);
            tvName = (TextView) v.findViewById(R.id.tv_name);
            tvRemark = (TextView) v.findViewById(R.id.tv_remark);
            btnRemark = (TextView) v.findViewById(R.id.btn_remark);
            ivDel = (ImageView) v.findViewById(R.id.iv_del);
        }
    }

    /**
     * On success, broadcasts a "GROUP" event so other screens can reload. A failure is shown as a
     * toast.
     */
    public void deleteGroupsUser(String userId) {
        RetrofitMgr.getInstance().create(AppService.class).deleteGroupsUser(groupId, userId, studioId).compose(NetScheduler.switchSchedulers()).subscribe(new RequestObservable<BaseResp>() {
            @Override
            public void doSuccess(BaseResp resp) {
                if (resp.isSuccess()) {
                    EventBusUtil.sendEvent(true, "GROUP");
                } else {
                    ToastUtil.toastShortMessage(resp.getMessage());
                }
            }

            @Override
            public void doFail(Throwable e) {
                // A transport error shows the throwable's message as a short toast.
                ToastUtil.toastShortMessage(e.getMessage());
            }
        });
    }

    /**
     * The remark is sent with the studio id and user id only, not the group id. On success, a
     * "GROUP" event is broadcast; a failure is shown as a toast.
     */
    public void remark(String userId, String remark) {

        // The studio id comes from the four-argument constructor; with the two-argument one it is
        // null.
        RetrofitMgr.getInstance().create(AppService.class).remark(studioId, userId, remark).compose(NetScheduler.switchSchedulers()).subscribe(new RequestObservable<BaseResp>() {
            @Override
            public void doSuccess(BaseResp resp1) {
                if (resp1.isSuccess()) {
                    EventBusUtil.sendEvent(true, "GROUP");
                } else {
                    ToastUtil.toastShortMessage(resp1.getMessage());
                }
            }

            @Override
            public void doFail(Throwable e) {
                ToastUtil.toastShortMessage(e.getMessage());
            }
        });
    }
}
