/*
 * Shows the current studio's custom patient groups in two modes that share one `groupList`: an
 * expandable list of groups and their members, and a flat recycler list that is entered through
 * the batch icon. Tapping a member opens a chat. Tapping a row in the flat list opens
 * `GroupEditActivity`, and the bottom button opens `GroupNewActivity`. Their results patch
 * `groupList` in place, and both adapters are then notified. Leaving batch mode saves every
 * group's name and list index as its sort order. Successful server changes are broadcast as a
 * "GROUP" event through `EventBusUtil`.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.FunCtrl;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.ContactData;
import com.evvivio.mumian.common.bean.http.Group;
import com.evvivio.mumian.common.bean.http.GroupsData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.dto.GroupsBatchDto;
import com.evvivio.mumian.common.bean.http.dto.GroupsDto;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.NameComparator;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.module.main.message.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

public class GroupManagementActivity extends AbsTitleActivity implements ClickAdapter.OnItemClickedListener {

    @BindView(R.id.ed_listview)
    ExpandableListView mEdListView;
    @BindView(R.id.layout_listview)
    RelativeLayout mLayoutListView;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;

    /**
     * Both adapters hold this same list instance. It must be mutated in place, never reassigned,
     * or the views stop tracking it.
     */
    private ArrayList<Group> groupList;
    private PatientManagementAdapter adapter;
    private GrupManagerQuickReplyAdapter mQuickReplyAdapter;
    /**
     * Stays null when the user bean has no studio. It is still passed to every request.
     */
    private String studioId;

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_group_management;
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        // Batch icon: hides itself, shows the "完成" text and swaps the expandable list for the
        // recycler list.
        setRight(R.drawable.icon_navbar_batch_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRightIconVisibility(View.GONE);
                setRightTextVisibility(View.VISIBLE);
                mRlvList.setVisibility(View.VISIBLE);
                mLayoutListView.setVisibility(View.GONE);
            }
        });
        // "完成" reverses the swap, refreshes the expandable list and then saves the order held in
        // `groupList`.
        setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRightIconVisibility(View.VISIBLE);
                setRightTextVisibility(View.GONE);
                mRlvList.setVisibility(View.GONE);
                mLayoutListView.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                // With no groups, nothing is sent.
                if (groupList.size() > 0) {
                    GroupsBatchDto groupsBatchDto = new GroupsBatchDto();
                    List<GroupsDto> lists = new ArrayList<>();
                    for (int i = 0; i < groupList.size(); i++) {
                        GroupsDto dto = new GroupsDto();
                        dto.setGroupId(groupList.get(i).getGroupId());
                        dto.setName(groupList.get(i).getGroupName());
                        // Sort is the index in `groupList`. For groups A, B, C in that order, C is
                        // sent with sort 2.
                        dto.setSort(i);
                        dto.setStudioId(studioId);
                        lists.add(dto);
                    }
                    groupsBatchDto.setGroups(lists);
                    requestUpdateBatch(groupsBatchDto);
                }
            }
        });
        setTitle("分组管理");
        setRightIconVisibility(View.VISIBLE);
        setRightTextVisibility(View.GONE);
    }

    @Override
    public void initUI() {
        super.initUI();
        mEdListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // The group and member come straight from `groupList` by the positions the list
                // reports.
                ContactData childData = groupList.get(groupPosition).getUsers().get(childPosition);
                // When this check fails, the click is ignored and no chat opens.
                if (!FunCtrl.checkIsActive()) {
                    return false;
                }
                //跳转聊天
                Intent intent = new Intent(GroupManagementActivity.this, ChatActivity.class);
                //群聊和单聊，聊天id传递不同，群聊传递群id，单聊传递其他人id
                intent.putExtra("chatId", (childData.getImGroupId() == null ? childData.getImAccount() : childData.getImGroupId()));
                intent.putExtra("title", childData.getName());
                // True exactly when the chat id above was taken from the group id rather than the
                // account.
                intent.putExtra("isGroup", childData.getImGroupId() != null);
                startActivity(intent);
                return false;
            }
        });
        mEdListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // The toggle is done by hand, with an animated expand. Returning true consumes the
                // click so the default handler does not toggle the group a second time.
                if (expandableListView.isGroupExpanded(i)) {
                    expandableListView.collapseGroup(i);
                } else {
                    expandableListView.expandGroup(i, true);
                }
                return true;
            }
        });
    }

    /**
     * Loads the studio's custom groups and replaces the contents of `groupList`, then refreshes
     * both views. A server-side failure shows its message, and a network failure is silent.
     */
    public void requestGroups() {
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .groups(studioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<GroupsData>>() {
                    @Override
                    public void doSuccess(BaseResp<GroupsData> baseResp) {
                        if (baseResp.isSuccess()) {
                            // Clear and refill rather than assign a new list, because both
                            // adapters keep a reference to this one.
                            groupList.clear();
                            for (Group group : baseResp.getPayload().getCustomGroup()) {
                                group.setUsers(group.getUsers());
                                groupList.add(group);
                            }
                            adapter.notifyDataSetChanged();
                            mQuickReplyAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.toastLongMessage(baseResp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {

                    }
                });
    }

    /**
     * Saves names and order for all groups in one request.
     */
    public void requestUpdateBatch(GroupsBatchDto groupsBatchDto) {
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .updateBatch(studioId, groupsBatchDto)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        if (baseResp.isSuccess()) {
                            // On success, other screens are told through the "GROUP" event; this
                            // screen keeps its local list as is.
                            EventBusUtil.sendEvent(true, "GROUP");
                        } else {
                            ToastUtil.toastLongMessage(baseResp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        ToastUtil.toastLongMessage("保存失败");
                        // After a network failure, the list is reloaded so it shows the server's
                        // order instead of the unsaved one.
                        requestGroups();
                    }
                });
    }

    private NameComparator nameComparator;

    @Override
    public void initData() {
        super.initData();
        // Registration here is paired with the unregister in `onDestroy`.
        EventBusUtil.register(this);
        Studio studio = MuMianApplication.getUserBean().getStudio();
        if (studio != null) {
            studioId = studio.getId();
        }
        requestGroups();
        nameComparator = new NameComparator();
        groupList = new ArrayList<>();
        // The adapter receives this class's name as an extra argument.
        adapter = new PatientManagementAdapter(this, groupList, GroupManagementActivity.class.getName());
        mEdListView.setGroupIndicator(null);
        mEdListView.setAdapter(adapter);
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        // The flat-list adapter is built over the same `groupList` and also receives the
        // `RecyclerView` itself.
        mQuickReplyAdapter = new GrupManagerQuickReplyAdapter(this, groupList, mRlvList);
        mQuickReplyAdapter.setOnItemClickedListener(this);
        mRlvList.setAdapter(mQuickReplyAdapter);
        mRlvList.computeVerticalScrollRange();
        setMaxHeight();
    }

    // 读取条目数量和第一个条目的高度，结果未被使用
    private void setMaxHeight() {
        int count = mQuickReplyAdapter.getItemCount();
        if (mRlvList.getChildCount() > 0) {
            View child = mRlvList.getChildAt(0);
            int maxHeight = child.getHeight();
        }
    }

    /**
     * Opens the editor for the tapped group with request code 102. The position travels along so a
     * delete result can remove the right entry.
     */
    @Override
    public void onItemClicked(View v, int position) {
        Intent intent = new Intent(this, GroupEditActivity.class);
        intent.putExtra("GroupBean", groupList.get(position));
        intent.putExtra("Position", position);
        startActivityForResult(intent, 102);
    }

    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Logs an analytics event before opening the new-group screen with request code
                // 104.
                EventUtil.onEvent(this, EventId.PATIENT_MANAGEMENT_NEW_GROUP);
                startActivityForResult(new Intent(this, GroupNewActivity.class), 104);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Deletes one group of this studio by id. Success broadcasts "GROUP", a server refusal toasts
     * its message, and a network failure toasts the exception message.
     */
    public void deleteGroups(String groupId) {
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .deleteGroups(groupId, studioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        if (baseResp.isSuccess()) {
                            EventBusUtil.sendEvent(true, "GROUP");
                        } else {
                            ToastUtil.toastLongMessage(baseResp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable throwable) {
                        showShortToast(throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1002 from the editor: every group whose id matches, compared ignoring case, takes
        // the edited name and members. `total` is recomputed from the member count.
        if (requestCode == 102 && resultCode == 1002) {
            Group groupBean = (Group) data.getParcelableExtra("GroupBean");
            for (Group group : groupList) {
                if (group.getGroupId().equalsIgnoreCase(groupBean.getGroupId())) {
                    group.setGroupName(groupBean.getGroupName());
                    group.setUsers(groupBean.getUsers());
                    group.setTotal(groupBean.getUsers().size());
                }
            }
            adapter.notifyDataSetChanged();
            mQuickReplyAdapter.notifyDataSetChanged();
        } else if (requestCode == 102 && resultCode == 1003) {
            // Result 1003 removes the entry at the returned position, which defaults to 0 when the
            // extra is missing.
            int position = data.getIntExtra("Position", 0);
            groupList.remove(position);
            adapter.notifyDataSetChanged();
            mQuickReplyAdapter.notifyDataSetChanged();
        } else if (requestCode == 104 && resultCode == 1004) {
            // Result 1004 from the new-group screen appends the created group at the end of the
            // list.
            Group group = (Group) data.getParcelableExtra("GroupBean");
            groupList.add(group);
            adapter.notifyDataSetChanged();
            mQuickReplyAdapter.notifyDataSetChanged();
        }
    }


}
