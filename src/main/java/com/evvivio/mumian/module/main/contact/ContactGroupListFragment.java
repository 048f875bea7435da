/*
 * Shows the current studio's contact groups in an expandable list, where each group row expands to
 * its members and a member row opens a chat. requestGroups fetches the default and custom groups
 * and sorts each group's members by name. It then rebuilds groupList in place as one flat list,
 * with a title row before each non-empty section. The list is reloaded by retry, pull-to-refresh,
 * a studio change and any "GROUP" event, and both delete requests post that event when they
 * succeed. The adapter is built on the same groupList and calls back through GroupDaoListener for
 * delete, add-member and remove-member actions. The isFirst flag decides whether loading and
 * errors take over the whole page or leave the existing list in place.
 */
package com.evvivio.mumian.module.main.contact;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.app.FunCtrl;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserStudioChangedListener;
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
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;
import com.evvivio.mumian.module.main.patientmanagement.GroupNewActivity;
import com.evvivio.mumian.module.main.patientmanagement.GroupSelectUserActivity;
import com.evvivio.mumian.module.main.patientmanagement.PatientManagementActivity;
import com.evvivio.mumian.module.main.patientmanagement.PatientManagementAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 联系人：组列表
 */
public class ContactGroupListFragment extends AbsFragment implements UserStudioChangedListener,PatientManagementAdapter.GroupDaoListener {

    @BindView(R.id.btn_ok)
    LinearLayout mBtnOk;
    @BindView(R.id.layout_page)
    PageLayout mLayoutPage;
    @BindView(R.id.ed_listview)
    ExpandableListView mEdListView;
    @BindView(R.id.layout_ref)
    SmartRefreshLayout mLayoutSmartRef;
    /**
     * requestGroups clears and refills this same instance and then notifies the adapter, which was
     * constructed with it. Each index is an ExpandableListView group position, title rows
     * included.
     */
    private ArrayList<Group> groupList=new ArrayList<>();
    private PatientManagementAdapter adapter;
    private NameComparator nameComparator;
    /**
     * Stays true until the first successful response. While it is true, requestGroups shows the
     * full-page loading state and a network failure shows the full-page error with its retry
     * action.
     */
    boolean isFirst = true;

    @Override
    public int contentLayoutId() {
        return R.layout.fragment_group_list;
    }
    @Override
    public int getFragmentId() {
        return 2;
    }
    @Override
    public void initUI(View view) {
        super.initUI(view);
        setPageLyout(mLayoutPage, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestGroups();
            }
        });
        setEmptyImage(R.drawable.img_default_300_universal);
        //联系人item点击
        mEdListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition indexes groupList directly, so title rows and real groups share
                // one index space.
                ContactData data= groupList.get(groupPosition).getUsers().get(childPosition);
                // The chat is opened only when FunCtrl.checkIsActive returns true; otherwise the
                // click does nothing.
                if (FunCtrl.checkIsActive()) {
                    Intent it = new Intent(getContext(), ChatActivity.class);
                    // The group chat id takes precedence. A member with imGroupId "g1" opens chat
                    // "g1" with isGroup true, while one with a null imGroupId opens its imAccount
                    // with isGroup false.
                    it.putExtra("chatId", data.getImGroupId()==null?data.getImAccount():data.getImGroupId());
                    it.putExtra("title", data.getName());
                    it.putExtra("isGroup", data.getImGroupId()!=null);
                    startActivity(it);
                }
                // Returning false leaves the click unconsumed, so the list's own child-click
                // handling still runs.
                return false;
            }
        });
        //分组点击
        mEdListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                adapter.isEdit();
                Group group= groupList.get(groupPosition);
                // Expanding and collapsing are done here by hand, with an animation on expand.
                // Returning true below stops the list from also toggling the group itself.
                if(parent.isGroupExpanded(groupPosition)){
                    parent.collapseGroup(groupPosition);
                }else {
                    parent.expandGroup(groupPosition,true);
                }
                return true;
            }
        });
        mLayoutSmartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestGroups();
            }
        });
        // Pull-to-refresh stays off until checkStatus turns it on after the first load finishes,
        // so a refresh cannot start over the initial page-loading state.
        mLayoutSmartRef.setEnableRefresh(false);
        nameComparator=new NameComparator();
        adapter=new PatientManagementAdapter(getActivity(), groupList, PatientManagementActivity.class.getName());
        adapter.setOnGroupDaoListener(this);
        // Passing null removes the list's default expand and collapse arrow.
        mEdListView.setGroupIndicator(null);
        View footerView = new View(getContext());
        mEdListView.setAdapter(adapter);
        // The footer is a blank view of full width and 80dp height, which adds empty space after
        // the last row.
        footerView.setLayoutParams(new AbsListView.LayoutParams(-1, ScreenUtil.dp2px(getContext(), 80)));
        mEdListView.addFooterView(footerView);
        // This listener is removed again in onDestroy, matching the EventBus unregister there.
        MuMianApplication.getProvider().addStudioChangeListener(this);
    }
    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroy. This is what lets onGroupsChanged receive
        // "GROUP" events.
        EventBusUtil.register(this);
        requestGroups();
    }
    @Override
    public void onPause() {
        super.onPause();
        if(adapter!=null){
            adapter.isEdit(false);//退出界面时，取消编辑状态
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        MuMianApplication.getProvider().removeStudioChangeListener(this);
    }
    //刷新列表方法
    @Subscriber(tag = "GROUP")
    private void onGroupsChanged(boolean success){
        // The boolean payload is ignored, so every "GROUP" event causes a full reload.
        requestGroups();
    }

    @Override
    public void onStudioChanged(Studio oldStudio, Studio newStudio) {
        requestGroups();
    }

    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok://新建分组
                EventUtil.onEvent(getActivity(),EventId.PATIENT_MANAGEMENT_NEW_GROUP);
                startActivity(new Intent(getActivity(), GroupNewActivity.class));
                break;
        }
    }
    /**
     * 拉取分组数据
     */
    public void requestGroups() {
        // Without a studio nothing is requested; the else branch empties the list and shows the
        // empty page instead.
        Studio studio = MuMianApplication.getUserBean().getStudio();
        if (studio != null){
            if( isFirst){
                // Only the first load shows the full-page loading state. Later reloads rely on the
                // refresh header or show nothing.
                pageLoading();
            }
            RetrofitMgr.getInstance().create(AppService.class).groups(studio.getId())
                    .compose(NetScheduler.switchSchedulers())
                    .subscribe(new RequestObservable<BaseResp<GroupsData>>() {
                        @Override
                        public void doSuccess(BaseResp<GroupsData> respBody) {
                            // A response that is not successful keeps the list already shown.
                            if (respBody.isSuccess()) {
                                isFirst = false;
                                groupList.clear();
                                List<Group> defaultGroup = respBody.getPayload().getDefaultGroup();
                                List<Group> customGroup = respBody.getPayload().getCustomGroup();
                                //遍历，按名称排序成员
                                if (defaultGroup != null) {
                                    for (Group group:defaultGroup
                                         ) {
                                        // onEditStatus reads this flag to decide which rows it may
                                        // collapse.
                                        group.setDefaultGroup(true);
                                        List<ContactData> list=group.getUsers();
                                        // The members are sorted in place with the shared
                                        // NameComparator, and the same list is then set back on
                                        // the group.
                                        Collections.sort(list,nameComparator);
                                        group.setUsers(list);
                                    }
                                }
                                if (customGroup != null) {
                                    for (Group group:customGroup
                                    ) {
                                        group.setDefaultGroup(false);
                                        List<ContactData> list=group.getUsers();
                                        Collections.sort(list,nameComparator);
                                        group.setUsers(list);
                                    }
                                }
                                // The flattening works like this: default groups [A, B] and custom
                                // groups [C] give groupList = [title "默认分组", A, B, title "自定义分组",
                                // C], five rows in all. A null or empty section adds neither a
                                // title nor any groups.
                                if (defaultGroup != null && defaultGroup.size() > 0) {
                                    Group group = new Group();
                                    group.setGroupName("默认分组");
                                    group.setGroupType("title");
                                    group.setGroupId("default");
                                    groupList.add(group);
                                    groupList.addAll(defaultGroup);
                                }
                                if (customGroup != null && customGroup.size() > 0) {
                                    Group group = new Group();
                                    group.setGroupName("自定义分组");
                                    group.setGroupType("title");
                                    group.setGroupId("custom");
                                    groupList.add(group);
                                    groupList.addAll(customGroup);
                                }

                                adapter.notifyDataSetChanged();

                            } else {
                                ToastUtil.toastLongMessage(respBody.getMessage());
                            }
                            // This runs after a server-reported failure as well as a success, so
                            // refresh is enabled either way and the empty or list state follows
                            // whatever groupList now holds.
                            checkStatus();
                            mLayoutSmartRef.finishRefresh();
                        }

                        @Override
                        public void doFail(Throwable e) {
                            // Once a load has succeeded, a network failure only stops the refresh
                            // animation and keeps the list that is already shown.
                            if( isFirst){
                                pageErr(e.getMessage());
                            }
                            mLayoutSmartRef.finishRefresh();
                        }
                    });
        }else {
            // With no studio, any previous studio's groups are cleared, and checkStatus then shows
            // the empty page and hides the new-group button.
            groupList.clear();
            adapter.notifyDataSetChanged();
            checkStatus();
            mLayoutSmartRef.finishRefresh();
        }

    }
    /**
     * 检查状态
     */
    private void checkStatus() {
        mLayoutSmartRef.setEnableRefresh(true);
        // Title rows count here, so any non-empty section is enough to show the list and the
        // new-group button.
        if (groupList.size() > 0) {
            pageHide();
            mBtnOk.setVisibility(View.VISIBLE);
        } else {
            pageEmpty("您暂无分组");
            mBtnOk.setVisibility(View.GONE);
        }
    }
    @Override
    public void onEditStatus(Boolean isEdit) {
        if(isEdit){//设置为true时，收起全部列表，排除默认分组
            // Indexes in groupList match the list's group positions, so m can be passed straight
            // to collapseGroup.
            for(int m=0;m<groupList.size();m++){
                if(!groupList.get(m).isDefaultGroup()){
                    mEdListView.collapseGroup(m);
                }

            }
        }
    }

    @Override
    public void onDelGroup(Group group, int groupPosition) {
        // No request is sent unless the user confirms. Cancelling only dismisses the dialog.
        new HintDialog(getContext())
                .setDialogTitle("提示")
                .setDialogMessage("确定删除'"+group.getGroupName()+"'分组吗？")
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
    public void onAddGroupMemeber(Group group, int groupPosition) {
        List<ContactData> list = group.getUsers();
        List<String> temp = new ArrayList<>();
        // The ids of the current members are sent as "userIds" so the selection screen receives
        // the existing members along with the group id.
        for (int i = 0; i < list.size(); i++) {
            ContactData data = list.get(i);
            temp.add(data.getUserId());
        }
        Intent intent = new Intent(getContext(), GroupSelectUserActivity.class);
        // The cast holds because temp was created as an ArrayList, which putExtra needs for a
        // string-list extra.
        intent.putExtra("userIds", (ArrayList<String>) temp);//现有成员
        intent.putExtra("groupId", group.getGroupId());//分组ID
        startActivityForResult(intent, 101);
    }

    @Override
    public void onDelGroupMember(Group group, int groupPosition, ContactData childData, int childPosition) {
        new HintDialog(getContext())
                .setDialogTitle("提示")
                .setDialogMessage("确定要将'"+childData.getName()+"'移出该分组吗？")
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
                        deleteGroupsUser(group.getGroupId(),childData.getUserId());
                    }
                })
                .show();
    }

    @Override
    public void onRemarkSet(Group group, int groupPosition, ContactData childData, int childPosition) {

    }
    /**
     * 移除分组
     *
     * @param groupId 分组ID
     */
    public void requestDeleteGroups(String groupId) {
        // If there is no current studio, studioId is sent as null.
        Studio studio = MuMianApplication.getStudio();
        String studioId = null;
        if (studio != null) {
            studioId = studio.getId();
        }
        RetrofitMgr.getInstance().create(AppService.class).deleteGroups(groupId,studioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp respBody) {
                        if (respBody.isSuccess()) {
                            // This fragment is itself subscribed to "GROUP", so a successful
                            // delete reloads its own list.
                            EventBusUtil.sendEvent(true,"GROUP");
                        } else {
                            ToastUtil.toastLongMessage(respBody.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        showShortToast(e.getMessage());
                    }
                });
    }
    /**
     * 移除分组成员
     */
    public void deleteGroupsUser(String groupId,String userId) {
        // The loading dialog is dismissed on every path below: success, server-reported failure
        // and network failure.
        showLoadingDialog();
        Studio studio = MuMianApplication.getStudio();
        String studioId = null;
        if (studio != null) {
            studioId = studio.getId();
        }
        RetrofitMgr.getInstance().create(AppService.class).deleteGroupsUser(groupId,userId,studioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp respBody) {
                        if (respBody.isSuccess()) {
                            // As with group deletion, the "GROUP" event makes onGroupsChanged
                            // reload the list with the member removed.
                            EventBusUtil.sendEvent(true,"GROUP");
                        } else {
                            showShortToast(respBody.getMessage());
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
