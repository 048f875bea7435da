/*
 * Shows a team chat's members fetched by chat id, lets a manager remove members and open the
 * invite screens, and opens a detail web page when a row is tapped. requestTeamMemberAll loads the
 * response into three role lists and decorates each member through fillLetter with a group,
 * section title and group-prefixed pinyin key. It then merges them with the owner, sorts them and
 * refills the list instances shared with TeamMemberListAdapter. The title's right button toggles
 * the adapter's edit mode, and in edit mode a delete click runs through onDelMember, a confirm
 * dialog and reqRemoveMember, which updates the lists in place. Reloads happen on pull-to-refresh,
 * on page retry and on the add-member event.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMManager;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.PinyinUtils;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.TeamMember;
import com.evvivio.mumian.common.bean.http.TeamMemberListData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ChatRoomMgr;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.azlist.AZTitleDecoration;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.module.UrlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class TeamRoomMemberActivity extends AbsTitleActivity implements OnRefreshListener, TeamMemberListAdapter.OnDaoListener, ClickAdapter.OnItemClickedListener {


    @BindView(R.id.layout_srf)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.layout_body)
    FrameLayout mLayoutBody;
    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.btn_add2)
    Button mBtnAdd2;
    /**
     * Built once in initBodyUI over the lists below. Those lists are cleared and refilled, never
     * reassigned, so the adapter always sees current data.
     */
    TeamMemberListAdapter mAdapter;

    private String mChatId;

    List<TeamMember> mItemList = new ArrayList<>();
    /**
     * Stays true until the first successful load. While it is true, loading and errors use the
     * full-page state. After that, errors become a toast and the refresh header is closed.
     */
    boolean mIsFirst = true;
    private List<TeamMember> mDoctorList = new ArrayList<>();
    private List<TeamMember> mAssistantList = new ArrayList<>();
    private List<TeamMember> mPatientList = new ArrayList<>();
    /**
     * True when the logged-in user is the manage account or the group owner. fillLetter reads it,
     * so doSuccess sets it before filling members. If a response has no manage account, it keeps
     * its previous value.
     */
    private boolean mIsManage;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        Intent intent = getIntent();
        // The room id used by every request here and passed on to the invite screen.
        mChatId = intent.getStringExtra("chatId");
    }

    @Override
    protected void updateTitleUI() {
        super.updateTitleUI();
        // Hides the edit button until a load shows that the user is a manager.
        setRightT(false);
        setRightTextVisibility(View.GONE);
    }

    /**
     * The label follows the current mode, "完成" while editing and "编辑" otherwise. Each click flips
     * the adapter's mode and then relabels with the new mode, so the button and the adapter stay
     * in step.
     */
    private void setRightT(boolean isDelete) {
        setRightText(isDelete ? "完成" : "编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.isEdit(!mAdapter.isEdit());
                setRightT(mAdapter.isEdit());
            }
        });
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("查看群成员");
        mLayoutRefresh.setOnRefreshListener(this);
        // Passes the same list instances the response handler refills, so their counts stay
        // consistent with the rows.
        mAdapter = new TeamMemberListAdapter(this, mItemList, mDoctorList, mAssistantList, mPatientList);
        mAdapter.setOnDaoListener(this);
        mAdapter.setOnItemClickedListener(this);
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        mRlvList.addItemDecoration(new AZTitleDecoration(
                new AZTitleDecoration.TitleAttributes(this, null)));
        mRlvList.setAdapter(mAdapter);
        setPageLayoutContentView(mLayoutBody, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestTeamMemberAll();
            }
        });
        // This first call runs with mIsFirst true, so it shows the full-page loading view.
        requestTeamMemberAll();
        // Registered here for the add-member event and unregistered in onDestroy.
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_team_room_member;
    }

    @OnClick({R.id.btn_add, R.id.btn_add2})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Each invite button sends the user ids of every listed member, the owner
                // included, with type 1 for the doctor invite and 2 for the patient invite.
                ArrayList<String> strings = new ArrayList<>();
                for (TeamMember teamMember : mItemList) {
                    strings.add(teamMember.getUserId());
                }
                Intent intent = new Intent(this, TeamMemberAddActivity.class);
                intent.putExtra("chatId", mChatId);
                intent.putExtra("ids", strings);
                intent.putExtra("type", 1);
                intent.putExtra("title", "邀请医生");
                startActivity(intent);
                break;
            case R.id.btn_add2:
                ArrayList<String> strings1 = new ArrayList<>();
                for (TeamMember teamMember : mItemList) {
                    strings1.add(teamMember.getUserId());
                }
                Intent intent1 = new Intent(this, TeamMemberAddActivity.class);
                intent1.putExtra("chatId", mChatId);
                intent1.putExtra("ids", strings1);
                intent1.putExtra("type", 2);
                intent1.putExtra("title", "邀请患者");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestTeamMemberAll();
    }

    private void requestTeamMemberAll() {
        // Only the first load uses the page loading view. Later loads come from the refresh header
        // or events.
        if (mIsFirst) {
            pageLoading();
        }
        ChatRoomMgr.getInstance().refresh();
        RetrofitMgr.getInstance().create(AppService.class)
                .getTeamRoomMember(mChatId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<TeamMemberListData>>() {
                    @Override
                    public void doSuccess(BaseResp<TeamMemberListData> response) {
                        if (response.isSuccess()) {
                            mIsFirst = false;
                            TeamMemberListData data = response.getPayload();
                            final String account = data.getManageAccount();
                            String me = TIMManager.getInstance().getLoginUser();
                            TeamMember groupOwner = data.getGroupOwner();
                            // mIsManage is decided before any fillLetter call below, which relies
                            // on it to mark the user's own row.
                            if (account != null) {
                                mIsManage = account.equals(me) || groupOwner.getImAccount().equals(me);
                            }

                            List<TeamMember> doctorList = data.getDoctorList();
                            // A null list in the response leaves the previous contents in place
                            // rather than emptying them.
                            if (doctorList != null) {
                                mDoctorList.clear();
                                mDoctorList.addAll(doctorList);
                            }
                            List<TeamMember> assistantList = data.getAssistantList();
                            if (assistantList != null) {
                                mAssistantList.clear();
                                mAssistantList.addAll(assistantList);
                            }
                            List<TeamMember> patientList = data.getPatientList();
                            if (patientList != null) {
                                mPatientList.clear();
                                mPatientList.addAll(patientList);
                            }

                            List list = new ArrayList();
                            // The owner is added with group 0 and count 1. The role lists follow
                            // as groups 1, 2 and 4. Collections.sort then orders the rows by
                            // TeamMember's natural ordering.
                            list.add(fillLetter(groupOwner, 0, 1));
                            if (mDoctorList != null) {
                                list.addAll(fillLetters(mDoctorList, 1));
                            }
                            if (mAssistantList != null) {
                                list.addAll(fillLetters(mAssistantList, 2));
                            }
                            if (mPatientList != null) {
                                list.addAll(fillLetters(mPatientList, 4));
                            }
                            // Refilled in place because the adapter holds this same list object.
                            mItemList.clear();
                            mItemList.addAll(list);
                            Collections.sort(mItemList);
                            mAdapter.notifyDataSetChanged();
                            pageHide();
                            mLayoutRefresh.closeHeaderOrFooter();
                            // Managers get the edit button, labelled for the current mode, and
                            // both invite buttons. Everyone else has all three hidden.
                            if (mIsManage) {
                                setRightT(mAdapter.isEdit());
                                setRightTextVisibility(View.VISIBLE);
                                mBtnAdd.setVisibility(View.VISIBLE);
                                mBtnAdd2.setVisibility(View.VISIBLE);
                            } else {
                                setRightTextVisibility(View.GONE);
                                mBtnAdd.setVisibility(View.GONE);
                                mBtnAdd2.setVisibility(View.GONE);
                            }
                        } else {
                            // On the first load a failed response shows the error page with retry.
                            // Later failures keep the shown list and only toast.
                            if (mIsFirst) {
                                pageErr(response.getMessage());
                            } else {
                                showShortToast(response.getMessage());
                                mLayoutRefresh.closeHeaderOrFooter();
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable error) {
                        if (mIsFirst) {
                            pageErr(error.getMessage());
                        } else {
                            showShortToast(error.getMessage());
                            mLayoutRefresh.closeHeaderOrFooter();
                        }
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves edit mode and consumes the key. Only outside edit mode does it reach
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mAdapter.isEdit()) {
            mAdapter.isEdit(false);
            setRightT(mAdapter.isEdit());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * fillLetter changes each member object in place, so the returned dl holds the decorated
     * members that the caller appends.
     */
    private List<TeamMember> fillLetters(List<TeamMember> dl, int type) {
        List list = new ArrayList();
        for (TeamMember teamMember : dl) {
            list.add(fillLetter(teamMember, type, dl.size()));
        }
        return dl;
    }


    /**
     * Builds the sort key and section title. Empty pinyin becomes "#", and a key whose first
     * character is not A–Z gets "#" in front. An empty name therefore gives "##", which is stored
     * as "4##" for a patient. A doctor whose pinyin is "ZHANG" is stored as "1ZHANG".
     */
    private TeamMember fillLetter(TeamMember teamMember, int type, int count) {
        String pinYin = PinyinUtils.getPingYin(teamMember.getName());
        if (TextUtils.isEmpty(pinYin)) {
            pinYin = "#";
        }
        // 正则表达式，判断首字母是否是英文字母
        if (!pinYin.substring(0, 1).toUpperCase().matches("[A-Z]")) {
            pinYin = "#" + pinYin;
        }
        String letter = "";

        // The owner's title is fixed with its count. Doctors use their studio name, and assistants
        // a fixed title. Every other group, patients (4) among them, falls to the patient title.
        switch (type) {
            case 0:
                letter = "团队创建者(1)";
                break;
            case 1:
                letter = teamMember.getStudioName();
                break;
            case 2:
                letter = "医生助理";
                break;
            default:
                letter = "患者";
                break;

        }
        // When the user manages the group, their own row gets manager 1, so canDel hides its
        // delete icon.
        if (mIsManage) {
            String user = TIMManager.getInstance().getLoginUser();
            if (user != null && user.equals(teamMember.getImAccount())) {
                teamMember.setManager(1);
            }
        }
        teamMember.setPinyin(type + pinYin);
        teamMember.setLetter(letter);
        teamMember.setGroup(type);
        return teamMember;
    }

    /**
     * The chatId parameter carries the removed member's IM account. mChatId identifies the room.
     */
    private void reqRemoveMember(TeamMember bean, String chatId, int position) {
        showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .removeTeamChatRoomMember(mChatId, chatId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp response) {
                        if (response.isSuccess()) {
                            // The size is read before removal. notifyItemRangeChanged then rebinds
                            // the following rows so their delete listeners capture the shifted
                            // positions.
                            int size = mItemList.size();
                            mItemList.remove(position);
                            mAdapter.notifyItemRemoved(position);
                            mAdapter.notifyItemRangeChanged(position, size);
                            // Also removes the member from its role list so the section count
                            // drops, for example from "患者(3)" to "患者(2)".
                            int group = bean.getGroup();
                            if (group == 1) {
                                mDoctorList.remove(bean);
                            } else if (group == 2) {
                                mAssistantList.remove(bean);
                            } else if (group == 4) {
                                mPatientList.remove(bean);
                            }
                            showShortToast("移出成功");
                        } else {
                            showShortToast(response.getMessage());
                        }
                        // The loading dialog is dismissed on both success and failure.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void doFail(Throwable error) {
                        showShortToast(error.getMessage());
                        dismissLoadingDialog();
                    }
                });

    }

    @Override
    public void onDelMember(View v, int position) {
        // The member is read when the dialog opens. The confirm handler uses this object and
        // position.
        TeamMember teamMember = mItemList.get(position);
        new HintDialog(this)
                .setDialogTitle("提示")
                .setDialogMessage(String.format("确认将%s移出群聊吗？", teamMember.getName()))
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        reqRemoveMember(teamMember, teamMember.getImAccount(), position);
                    }
                }).show();
    }

    @Subscriber(tag = "TEAM_CHAT_ADD_MEMBER")
    public void onEventBusAddMemebr(List<TeamMember> teamMemberList) {
        requestTeamMemberAll();
    }

    @Override
    public void onItemClicked(View v, int position) {
        // Row taps are ignored in edit mode, so only the delete icons act.
        if (mAdapter.isEdit()) {
            return;
        }
        TeamMember teamMember = mItemList.get(position);
        // Branches on the server's type, not the group set by fillLetter. Type 0 opens the patient
        // page, types 1 and 2 open the member page, and any other type does nothing.
        switch (teamMember.getType()) {
            //患者详情
            case 0:
                final String userId = teamMember.getUserId();
                final String studioId = teamMember.getStudioId();
                EventUtil.onEvent(this, EventId.STUDIO_RIGHT_MANAGEMENT);
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("患者信息");
                config.setUrlString(UrlUtils.patientInformationByUserId(userId, studioId));
                UrlUtils.navigation(config);
                break;
            //成员详情
            case 1:
            case 2:
                final String userId2 = teamMember.getUserId();
                final String studioId2 = teamMember.getStudioId();

                EventUtil.onEvent(this, EventId.STUDIO_MEMBERS);

                H5NavigatorParams.Config navigatorParams = new H5NavigatorParams.Config();
                navigatorParams.setTitle("成员信息");
                navigatorParams.setNavBarHidden(0);
                navigatorParams.setFitWindow(true);
                navigatorParams.setUrlString(UrlUtils.studioMemberInfo(studioId2, userId2, false, true));
                UrlUtils.navigation(navigatorParams);
                break;
        }
    }
}
