/*
 * Lets the user pick one patient to send into a chat. It reads chatId from the intent, requests
 * that chat's team patient list, fills each member's pinyin key and first letter, sorts the list
 * and shows it with an A–Z sidebar. The send button returns the single chosen TeamMember as the
 * "member" extra with RESULT_OK, or shows a toast when nothing is chosen. mIsFirst decides whether
 * failures appear as a full-page error state or as a toast.
 */
package com.evvivio.mumian.module.main.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.PinyinUtils;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.TeamMember;
import com.evvivio.mumian.common.bean.http.TeamPatientData;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.widget.azlist.AZSideBarView;
import com.evvivio.mumian.common.widget.azlist.AZTitleDecoration;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareTeamPatientActivity extends AbsTitleActivity implements OnRefreshListener {
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.layout_srf)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.layout_body)
    FrameLayout mLayoutBody;
    @BindView(R.id.sidebar)
    AZSideBarView mSideBar;
    private ShareTeamPatientListAdapter mAdapter;
    /**
     * Null when the extra is absent; it is passed unchanged to the list request.
     */
    private String mChatId;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        Intent intent = getIntent();
        mChatId = intent.getStringExtra("chatId");
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_team_patient_share;
    }

    /**
     * Stays true until the first successful response. Until then, loading and errors use page
     * states rather than toasts.
     */
    boolean mIsFirst = true;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<TeamMember> mItemList = new ArrayList<>();

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("发送患者信息");
        mLayoutRefresh.setOnRefreshListener(this);
        mAdapter = new ShareTeamPatientListAdapter(this, mItemList);
        mRlvList.setLayoutManager(new LinearLayoutManager(this));

        // The decoration draws section headers from each item's letter and is linked to the
        // sidebar.
        AZTitleDecoration.TitleAttributes titleAttr = new AZTitleDecoration.TitleAttributes(this, mSideBar);
        titleAttr.setTextPadding(2);
        mRlvList.addItemDecoration(new AZTitleDecoration(titleAttr));

        mRlvList.setAdapter(mAdapter);
        requestTeamMemberAll();
        // The retry button on the page error view runs the same request again.
        setPageLayoutContentView(mLayoutBody, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestTeamMemberAll();
            }
        });

    }

    @OnClick({R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                // The adapter holds at most one chosen member, or null before any row is tapped.
                TeamMember slt = mAdapter.getSlt();
                if (slt == null) {
                    showShortToast("请选择要发送的患者信息~");
                    break;
                }
                Intent intent = new Intent();
                // This putExtra compiles only because TeamMember is Serializable or Parcelable, so
                // the caller gets a copy across the intent.
                intent.putExtra("member", slt);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void requestTeamMemberAll() {
        if (mIsFirst) {
            pageLoading();
        }
        RetrofitMgr.getInstance().create(AppService.class).teamPatientList(mChatId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<TeamPatientData>>() {
                    @Override
                    public void doSuccess(BaseResp<TeamPatientData> teamResp) {
                        // On success the letters are filled, the shared list is replaced and
                        // sorted, and an empty result shows the empty page instead of the list.
                        if (teamResp.isSuccess()) {
                            mIsFirst = false;
                            List<TeamMember> membersAll = teamResp.getPayload().getData();
                            List<TeamMember> list = new ArrayList<>();
                            if (membersAll != null) {
                                list.addAll(fillLetters(membersAll, 0));
                            }
                            mItemList.clear();
                            mItemList.addAll(list);
                            // Sorting uses TeamMember's own compareTo, so the row order comes from
                            // that implementation.
                            Collections.sort(mItemList);
                            mAdapter.notifyDataSetChanged();
                            if (mItemList.size() == 0) {
                                pageEmpty("当前暂无可发送的患者信息~");
                            } else {
                                pageHide();
                            }
                            mLayoutRefresh.closeHeaderOrFooter();
                        } else {
                            if (mIsFirst){
                                pageErr(teamResp.getMessage());
                            }else {
                                showShortToast(teamResp.getMessage());
                                mLayoutRefresh.closeHeaderOrFooter();
                            }

                        }

                    }

                    @Override
                    public void doFail(Throwable e) {
                        // Transport failures follow the same split as a failed response, using the
                        // exception message.
                        if (mIsFirst){
                            pageErr(e.getMessage());
                        }else {
                            showShortToast(e.getMessage());
                            mLayoutRefresh.closeHeaderOrFooter();
                        }

                    }
                });
    }


    /**
     * Each member is updated in place by fillLetter, and the list returned is srcList itself,
     * holding those updated members.
     */
    private List<TeamMember> fillLetters(List<TeamMember> srcList, int group) {
        List<TeamMember> list = new ArrayList<>();
        for (TeamMember groupAndMember : srcList) {
            list.add(fillLetter(groupAndMember, group, srcList.size()));
        }
        return srcList;
    }

    /**
     * Example: if getPingYin returns "li" and group is 0, the pinyin becomes "0li" and the letter
     * "L". An empty result becomes "#", giving letter "#" and pinyin "0##", since "#" fails the
     * A–Z test and gets another "#" prefix.
     */
    private TeamMember fillLetter(TeamMember groupAndMember, int group, int size) {
        String content = PinyinUtils.getPingYin(groupAndMember.getName());
        if (TextUtils.isEmpty(content)) {
            content = "#";
        }

        // content is never empty at this point, so substring(0, 1) always has a character to take.
        String lettercontent = content.substring(0, 1).toUpperCase();

        // Names not starting with a letter are prefixed with "#"
        if (!lettercontent.matches("[A-Z]")) {
            content = "#" + content;
        }
        groupAndMember.setPinyin(group + content);
        groupAndMember.setLetter(lettercontent);
        groupAndMember.setGroup(group);
        return groupAndMember;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

}
