/*
 * Shows the members who can still join a team chat, grouped and sorted, and sends the chosen ones
 * as an invite. Intent extras are read in beforeOnCreate, and initBodyUI then wires the list and
 * starts the first fetch. Each fetch (first load, retry or pull-to-refresh) filters the doctor,
 * assistant and patient lists by mType, tags each member with a sort key and group header, and
 * refills mItemList. mItemList is shared with TeamMemberAddListAdapter, which holds the selection;
 * the OK button reads that selection and posts it to the invite endpoint.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.PinyinUtils;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.TeamMember;
import com.evvivio.mumian.common.bean.http.TeamMemberListData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.widget.azlist.AZTitleDecoration;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the refresh listener and as the adapter's select-all callback, so both routes come
 * back to this instance.
 */
public class TeamMemberAddActivity extends AbsTitleActivity implements OnRefreshListener, TeamMemberAddListAdapter.OnSelectedListener {
    @BindView(R.id.layout_body)
    FrameLayout mLayoutBody;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.layout_srf)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.iv_all)
    ImageView mIvAll;


    /**
     * The adapter is built on this same list object, so clearing and refilling it here and then
     * notifying the adapter changes what is shown.
     */
    List<TeamMember> mItemList = new ArrayList<>();
    TeamMemberAddListAdapter mAdapter;
    /**
     * Stays true until the first successful fetch. While it is true, loading and errors use the
     * full-page states; after that, errors only show a toast.
     */
    boolean mIsFirst = true;

    // 获取传入的id信息
    private String mChatId;
    /**
     * User ids to mark as already present. Matching rows are shown but cannot be selected.
     */
    private List<String> mIds;

    private int mType;  //用来区分添加的群成员类型，0为全部，1为医生及助理，2为患者
    private String mTitle;

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_team_member_add_member;
    }

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        // Read before onCreate so that initBodyUI can already use the chat id, title and type.
        mChatId = getIntent().getStringExtra("chatId");
        mIds = getIntent().getStringArrayListExtra("ids");
        mType = getIntent().getIntExtra("type", 0);
        mTitle = getIntent().getStringExtra("title");
    }

    @Override
    protected void updateTitleUI() {
        super.updateTitleUI();
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        if (TextUtils.isEmpty(mTitle)) {
            setTitle("添加群成员");
        } else {
            setTitle(mTitle);
        }
        mLayoutRefresh.setOnRefreshListener(this);
        mAdapter = new TeamMemberAddListAdapter(this, mItemList);
        mAdapter.setOnSelectedListener(this);
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        // The decoration draws a header wherever the adapter's getSortLetters value changes, which
        // is the header text set by fillLetter.
        mRlvList.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this, null)));
        mRlvList.setAdapter(mAdapter);

        requestTeamMemberAll();

        // Retry from the error page runs the same request as the first load.
        setPageLayoutContentView(mLayoutBody, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestTeamMemberAll();
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick({R.id.btn_ok, R.id.tv_all, R.id.iv_all})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
            case R.id.iv_all:
                mAdapter.selectAll();
                break;
            case R.id.btn_ok:
                List<TeamMember> sltList = mAdapter.getSltList();
                // An empty selection sends nothing and keeps the screen open.
                if (sltList.size() == 0) {
                    return;
                }
                reqInvite(sltList);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestTeamMemberAll();
    }

    private void requestTeamMemberAll() {
        // Refreshes after a successful load keep the current list on screen and show only the
        // pull-to-refresh header.
        if (mIsFirst) {
            pageLoading();
        }
        RetrofitMgr.getInstance().create(AppService.class).getTeamCanJoinMember(mChatId).compose(NetScheduler.switchSchedulers()).subscribe(new RequestObservable<BaseResp<TeamMemberListData>>() {
            @Override
            public void doSuccess(BaseResp<TeamMemberListData> respBase) {
                if (respBase.isSuccess()) {
                    mIsFirst = false;
                    TeamMemberListData data = respBase.getPayload();
                    data.getGroupOwner();
                    List<TeamMember> doctors = data.getDoctorList();
                    List<TeamMember> doctorHelpers = data.getAssistantList();
                    List<TeamMember> patients = data.getPatientList();
                    List<TeamMember> doctorAll = new ArrayList<>();
                    // Type 0 takes every list, 1 takes doctors and assistants, and 2 takes
                    // patients. Any other value collects nothing and ends in the empty page.
                    if (mType == 1 || mType == 0) {
                        if (doctors != null) {
                            doctorAll.addAll(fillLetters(doctors, 1));
                        }
                        if (doctorHelpers != null) {
                            doctorAll.addAll(fillLetters(doctorHelpers, 2));
                        }
                    }
                    if (mType == 2 || mType == 0) {
                        if (patients != null) {
                            // Groups are 1 for doctors, 2 for assistants and 4 for patients. The
                            // group number also becomes the first character of each sort key.
                            doctorAll.addAll(fillLetters(patients, 4));
                        }
                    }
                    mItemList.clear();
                    mItemList.addAll(doctorAll);
                    // Uses TeamMember's own ordering over the fields filled by fillLetter.
                    Collections.sort(mItemList);
                    // Collects ids from mIds that appear in the fetched list, so the adapter's
                    // counts only include members that are present.
                    List<String> existList = new ArrayList<>();
                    if (mIds != null) {
                        for (TeamMember groupChild : mItemList) {
                            // 判断是否存在了，如果存在加入到集合
                            if (mIds.contains(groupChild.getUserId())) {
                                existList.add(groupChild.getUserId());
                            }
                        }
                    }
                    mAdapter.setExistList(existList);
                    mAdapter.notifyDataSetChanged();
                    // An empty result shows the empty page instead of an empty list.
                    if (mItemList.size() == 0) {
                        pageEmpty("无");
                    } else {
                        pageHide();
                    }
                    mLayoutRefresh.closeHeaderOrFooter();
                } else {
                    // A failed response reported by the server is handled the same way as a
                    // network failure in doFail.
                    if (mIsFirst) {
                        pageErr(respBase.getMessage());
                    } else {
                        showShortToast(respBase.getMessage());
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

    //邀请群成员
    private void reqInvite(final List<TeamMember> sltList) {
        // The dialog is dismissed on every outcome. On success the selected members are posted on
        // the event bus before the screen closes.
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class)
                .inviteTeamChatRoomMember(mChatId, sltList)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        if (baseResp.isSuccess()) {
                            showShortToast(baseResp.getMessage());
                            // Listeners for "TEAM_CHAT_ADD_MEMBER" receive the same list object
                            // the adapter holds.
                            EventBusUtil.sendEvent(sltList, "TEAM_CHAT_ADD_MEMBER");
                            finish();
                        } else {
                            showShortToast(baseResp.getMessage());
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void doFail(Throwable error) {
                        showShortToast(error.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * fillLetter changes each item in place, so the returned input list carries the new sort key,
     * header and group.
     */
    private List<TeamMember> fillLetters(List<TeamMember> items, int type) {
        List<TeamMember> list = new ArrayList<>();
        for (TeamMember item : items) {
            // Every item gets the size of its own source list, so a header shows how many members
            // that list has.
            list.add(fillLetter(item, type, items.size()));
        }
        return items;
    }

    /**
     * Builds the sort key as the group number followed by the name's pinyin, and chooses the
     * header text from the group.
     */
    private TeamMember fillLetter(final TeamMember item, final int type, final int size) {
        String pinyin = PinyinUtils.getPingYin(item.getName());
        // A name with no pinyin becomes "#". Its first character is not A–Z, so it gains another
        // "#" and becomes "##". For a doctor the stored key is then "1##".
        pinyin = TextUtils.isEmpty(pinyin) ? "#" : pinyin;
        String letters = pinyin.substring(0, 1).toUpperCase();
        // The "#" prefix is added to any key whose first character is not a Latin letter, for
        // example a pinyin starting with a digit.
        if (!letters.matches("[A-Z]")) {
            pinyin = "#" + pinyin;
        }
        String letter;

        // Example: three assistants each get "医生助理(3)". Each doctor gets a header built from their
        // own name, so every doctor starts a separate section.
        if (type == 0) {
            letter = "团队创始人" + "(" + size + ")";
        } else if (type == 1) {
            letter = item.getName() + "的工作室" + "(" + size + ")";
        } else if (type == 2) {
            letter = "医生助理" + "(" + size + ")";
        } else {
            letter = "患者" + "(" + size + ")";
        }
        item.setPinyin(type + pinyin);
        item.setLetter(letter);
        item.setGroup(type);
        return item;
    }

    @Override
    public void onSeletedAll(boolean flag) {
        mIvAll.setSelected(flag);
    }
}
