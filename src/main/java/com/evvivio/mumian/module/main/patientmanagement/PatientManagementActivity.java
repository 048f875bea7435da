/*
 * Shows the user's contact groups in an ExpandableListView, with each group's users as its child
 * rows. initData registers on the event bus and requests the groups for the user's studio. The
 * response is flattened into groupList as default groups, then custom groups, each section led by
 * a synthetic title entry, and the adapter displays that same list. Adapter callbacks open
 * confirmation dialogs that delete a group or remove a member on the server. Each success posts a
 * "GROUP" event, which brings the activity back to requestGroups for a full reload instead of
 * editing the list locally. Child clicks open a chat, and the header view and button open the
 * group management, info and new-group screens.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.FunCtrl;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.bean.http.Group;
import com.evvivio.mumian.common.bean.http.GroupsData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.NameComparator;
import com.evvivio.mumian.common.widget.PatientManagenHeadView;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 患者管理
 */
public class PatientManagementActivity extends AbsTitleActivity implements PatientManagementAdapter.GroupDaoListener {

    /**
     * Assigned by PatientManagementActivity_ViewBinding from R.id.ed_listview, and set back to
     * null by its unbind.
     */
    @BindView(R.id.ed_listview)
    ExpandableListView mEdListView;

    @BindView(R.id.btn_ok)
    Button mBtnOk;
    private PatientManagementAdapter adapter;
    /**
     * The adapter holds this same instance, so requestGroups clears and refills it in place rather
     * than replacing it.
     */
    private ArrayList<Group> groupList;
    /**
     * This stays null when the user has no studio, and is passed unchanged to every request.
     */
    private String studioId;
    private NameComparator nameComparator;

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("患者管理");
    }

    @Override
    public void initUI() {
        super.initUI();
        // The header sits above the first group row and offers two links, one to group management
        // and one to the info screen.
        PatientManagenHeadView patientManagenHeadView = new PatientManagenHeadView(this);
        mEdListView.addHeaderView(patientManagenHeadView);
        patientManagenHeadView.OnGroupClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventUtil.onEvent(PatientManagementActivity.this, EventId.PATIENT_MANAGEMENT_GROUPING);
                startActivity(new Intent(PatientManagementActivity.this, GroupManagementActivity.class));
            }
        });
        patientManagenHeadView.OnInfoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventUtil.onEvent(PatientManagementActivity.this, EventId.PATIENT_MANAGEMENT_FILL_INFO);
                Intent intent = new Intent(PatientManagementActivity.this, PatientMangemenInfoActivity.class);
                startActivity(intent);
            }
        });
        mEdListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition indexes groupList directly because the adapter was built on that
                // same list, title entries included.
                ContactData contactData = groupList.get(groupPosition).getUsers().get(childPosition);
                // When FunCtrl.checkIsActive() is false, no chat is opened.
                if (!FunCtrl.checkIsActive()) {
                    return false;
                }
                Intent intent = new Intent(PatientManagementActivity.this, ChatActivity.class);
                // A contact with an IM group id opens that group chat with isGroup true. Otherwise
                // the contact's IM account is used as a one-to-one chat with isGroup false.
                intent.putExtra("chatId", contactData.getImGroupId() == null ? contactData.getImAccount() : contactData.getImGroupId());
                intent.putExtra("title", contactData.getName());
                intent.putExtra("isGroup", contactData.getImGroupId() == null ? false : true);
                startActivity(intent);
                return false;
            }
        });
        // Returning true stops the list's own toggle, so expand and collapse happen only here,
        // with expansion animated.
        mEdListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                adapter.isEdit();
                Group group = groupList.get(groupPosition);
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition, true);
                }

                return true;
            }
        });

        // An empty 80dp footer leaves blank space below the last row.
        View footview = new View(this);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(this, 80));
        footview.setLayoutParams(params);
        mEdListView.addFooterView(footview);
    }

    @OnClick({R.id.btn_ok})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_ok: {
                EventUtil.onEvent(this, EventId.PATIENT_MANAGEMENT_NEW_GROUP);
                startActivity(new Intent(this, GroupNewActivity.class));
                break;
            }
        }
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_patient_management;
    }

    @Override
    public void initData() {
        super.initData();
        // Registering here lets "GROUP" events trigger onGroupsChanged until onDestroy
        // unregisters.
        EventBusUtil.register(this);
        Studio studio = MuMianApplication.getUserBean().getStudio();
        if (studio != null) {
            studioId = studio.getId();
        }
        requestGroups();
        nameComparator = new NameComparator();
        groupList = new ArrayList<>();
        // The adapter receives this class's name along with the shared list, and its edit, delete
        // and add callbacks come back through setOnGroupDaoListener.
        adapter = new PatientManagementAdapter(this, groupList, PatientManagementActivity.class.getName());
        adapter.setOnGroupDaoListener(this);
        // Passing null removes the list's default expand indicator.
        mEdListView.setGroupIndicator(null);
        mEdListView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Any "GROUP" event reloads the groups, including the ones this activity posts after its own
     * deletions. The boolean payload is ignored.
     */
    @Subscriber(tag = "GROUP")
    private void onGroupsChanged(boolean f) {
        requestGroups();
    }

    @Override
    public void onEditStatus(Boolean isEdit) {
        // Entering edit mode collapses each entry whose default flag is false. Leaving edit mode
        // changes nothing.
        if (isEdit) {
            //关闭分组展开列表
            for (int i = 0; i < groupList.size(); i++) {
                if (!groupList.get(i).isDefaultGroup()) {
                    mEdListView.collapseGroup(i);
                }
            }
        }
    }

    @Override
    public void onRemarkSet(Group group, int groupPosition, ContactData contactData, int childPosition) {

    }

    @Override
    public void onDelGroup(Group group, int position) {
        // Only the positive button sends the delete request. The negative button just closes the
        // dialog.
        new HintDialog(this)
                .setDialogTitle("提示")
                .setDialogMessage("确定删除'" + group.getGroupName() + "'分组吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestDeleteGroups(group.getGroupId());
                    }
                })
                .show();
    }

    @Override
    public void onAddGroupMemeber(Group group, int position) {
        // The ids of the group's current users are sent to the selection screen together with the
        // group id, under request code 101.
        List<ContactData> users = group.getUsers();
        List<String> userIds = new ArrayList<>();
        for (ContactData contactData : users) {
            userIds.add(contactData.getUserId());
        }
        Intent intent = new Intent(this, GroupSelectUserActivity.class);
        // The cast succeeds because userIds was created as an ArrayList, and it makes putExtra
        // store the list as a Serializable.
        intent.putExtra("userIds", (ArrayList<String>) userIds);
        intent.putExtra("groupId", group.getGroupId());
        startActivityForResult(intent, 101);
    }

    @Override
    public void onDelGroupMember(Group group, int groupPosition, ContactData contactData, int childPosition) {
        new HintDialog(this)
                .setDialogTitle("提示")
                .setDialogMessage("确定要将'" + contactData.getName() + "'移出该分组吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteGroupsUser(group.getGroupId(), contactData.getUserId());
                    }
                })
                .show();
    }

    /**
     * Fetches all groups for studioId while a loading dialog shows. The dialog is dismissed on
     * both success and failure. A failed request shows nothing else, and a response that is not a
     * success shows the server message.
     */
    public void requestGroups() {
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class)
                .groups(studioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<GroupsData>>() {
                    @Override
                    public void doSuccess(BaseResp<GroupsData> t) {
                        dismissLoadingDialog();
                        if (t.isSuccess()) {
                            // The list is cleared only after a successful response, so a failed
                            // reload keeps the rows already on screen.
                            groupList.clear();
                            List<Group> defaultGroup = t.getPayload().getDefaultGroup();
                            List<Group> customGroup = t.getPayload().getCustomGroup();

                            // Each group is flagged as default or custom and has its users sorted
                            // with NameComparator before it is added.
                            if (defaultGroup != null) {
                                for (Group group : defaultGroup) {
                                    group.setDefaultGroup(true);
                                    List<ContactData> users = group.getUsers();
                                    Collections.sort(users, nameComparator);
                                    group.setUsers(users);
                                }
                            }
                            if (customGroup != null) {
                                for (Group group : customGroup) {
                                    group.setDefaultGroup(false);
                                    List<ContactData> users = group.getUsers();
                                    Collections.sort(users, nameComparator);
                                    group.setUsers(users);
                                }
                            }

                            // A title entry is added only when its section is non-empty. For
                            // example, 2 default groups and 1 custom group give 5 entries: title,
                            // default, default, title, custom.
                            if (defaultGroup != null && defaultGroup.size() > 0) {
                                Group dGroup = new Group();
                                dGroup.setGroupName("默认分组");
                                dGroup.setGroupType("title");
                                dGroup.setGroupId("default");
                                groupList.add(dGroup);
                                groupList.addAll(defaultGroup);
                            }

                            if (customGroup != null && customGroup.size() > 0) {
                                Group cGroup = new Group();
                                cGroup.setGroupName("自定义分组");
                                cGroup.setGroupType("title");
                                cGroup.setGroupId("custom");
                                groupList.add(cGroup);
                                groupList.addAll(customGroup);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.toastLongMessage(t.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * No loading dialog is shown here. On success the list is not edited locally but reloaded
     * through the "GROUP" event.
     */
    public void requestDeleteGroups(String groupId) {
        RetrofitMgr.getInstance().create(AppService.class)
                .deleteGroups(groupId, studioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp t) {
                        if (t.isSuccess()) {
                            EventBusUtil.sendEvent(true, "GROUP");
                        } else {
                            ToastUtil.toastLongMessage(t.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Removes one user from one group. The loading dialog is dismissed in each outcome, and
     * success reloads the list through the "GROUP" event.
     */
    public void deleteGroupsUser(String groupId, String userId) {
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class)
                .deleteGroupsUser(groupId, userId, studioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp t) {
                        if (t.isSuccess()) {
                            EventBusUtil.sendEvent(true, "GROUP");
                        } else {
                            showShortToast(t.getMessage());
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void doFail(Throwable e) {
                        showShortToast(e.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }
}
