/*
 * Shows the teams of the current studio in a pull-to-refresh list and handles the actions on each
 * team card. initUI wraps the adapter in a HeaderAndFooterWrapper that adds a blank footer, then
 * makes the first load and registers for event-bus and studio-change callbacks, which onDestroy
 * removes. req fetches the team list into mItemList, the same list the adapter reads, then sets
 * the create-team button, the empty page and the refresh indicator. The card callbacks open web
 * pages or the team chat, or show a team card dialog whose data is fetched once per team id and
 * kept in teamMap.
 */
package com.evvivio.mumian.module.main.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserStudioChangedListener;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.TeamInfoRespData;
import com.evvivio.mumian.common.bean.http.TeamListResp;
import com.evvivio.mumian.common.h5.OperateApi;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.dialog.TeamCardDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.decoration.GridSpacingItemDecoration;
import com.evvivio.mumian.common.widget.recylerview.wrapper.HeaderAndFooterWrapper;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.message.chat.team.TeamChatActivity2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 团队列表界面
 */
public class ContactTeamListFragment extends AbsFragment implements ContactTeamListAdapter.OnDaoListener, UserStudioChangedListener {

    private UserBean mUserBean;
    /**
     * Set in beforeInit and compared with the studio's creator id when the list loads, to decide
     * whether the create button is shown.
     */
    private String mUserId;

    @BindView(R.id.ed_listview)
    RecyclerView mEdListview;
    @BindView(R.id.layout_page)
    PageLayout mLayoutPage;
    @BindView(R.id.layout_ref)
    SmartRefreshLayout mLayoutRef;
    @BindView(R.id.layout_body)
    FrameLayout mLayoutBody;

    @Override
    public int contentLayoutId() {
        return R.layout.fragment_contact_team;
    }

    @Override
    public void beforeInit(final Bundle savedInstanceState) {
        super.beforeInit(savedInstanceState);
        mUserBean = MuMianApplication.getUserBean();
        if (mUserBean != null) {
            mUserId = mUserBean.getUserId();
        }
    }

    @Override
    public int getFragmentId() {
        return 1;
    }

    @BindView(R.id.btn_ok)
    LinearLayout mBtnOk;
    /**
     * Built in initUI with mItemList; that list already exists, because field initializers run
     * when the fragment is constructed.
     */
    ContactTeamListAdapter mAdatar;
    private HeaderAndFooterWrapper wrapper;

    @Override
    public void initUI(View rootView) {
        super.initUI(rootView);

        mEdListview.setLayoutManager(new LinearLayoutManager(getContext()));
        // One span with 15 dp spacing, which gives an even gap around each card in this
        // single-column list.
        mEdListview.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dp2px(getContext(), 15), true));

        mAdatar = new ContactTeamListAdapter(getContext(), mItemList);
        mAdatar.setOnDaoListener(this);

        // The wrapper is what the RecyclerView observes, so after the list changes the wrapper,
        // not mAdatar, must be notified.
        wrapper = new HeaderAndFooterWrapper(mAdatar);
        //添加底部空白区域
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(getContext(), 50));
        View footView = new View(getContext());
        footView.setLayoutParams(layoutParams);
        wrapper.addFootView(footView);

        mEdListview.setAdapter(wrapper);

        mLayoutRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                req();
            }
        });

        // Pull-to-refresh and the page's retry action both rerun the same full load.
        setPageLyout(mLayoutPage, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                req();
            }
        });

        setEmptyImage(R.drawable.img_default_300_universal);
        mOperateApi = new OperateApi();
        mOperateApi.init(getContext(), null);

        // Sets the create button from the user type before the list arrives; a successful load
        // then sets it again with its own rule.
        checkPosterUI();

        req();

        // Registered after the first request so that a "CREATE" event reloads the list; onDestroy
        // unregisters, together with the studio listener.
        EventBusUtil.register(this);

        MuMianApplication.getProvider().addStudioChangeListener(this);
    }

    /**
     * The button is shown only when the user type is 1 and the studio has isTriage 1. When
     * isTriage is 0, the empty page asks the user to contact an administrator to enable team
     * permission. For example, user type 2 with isTriage 1 hides the button and shows no message;
     * no user or no studio also hides it.
     */
    private void checkPosterUI() {
        UserBean userBean = MuMianApplication.getUserBean();
        //显示和隐藏创建团队按钮
        if (userBean == null) {
            mBtnOk.setVisibility(View.GONE);
        } else {
            int type = userBean.getType();
            Studio studio = MuMianApplication.getStudio();
            if (studio == null) {
                mBtnOk.setVisibility(View.GONE);
            } else {
                int isTriage = studio.getIsTriage();
                boolean canPost = 1 == type && isTriage == 1;
                if (canPost) {
                    mBtnOk.setVisibility(View.VISIBLE);
                } else if (isTriage == 0) {
                    pageEmpty("请联系管理员开通团队权限");
                    mBtnOk.setVisibility(View.GONE);
                } else {
                    mBtnOk.setVisibility(View.GONE);
                }
            }
        }
    }


    int mPageNum = -1;
    int mPageSize = 10;
    /**
     * Shared with the adapter; req clears and refills it instead of assigning a new list, so the
     * adapter's reference stays valid.
     */
    List<TeamListResp.TeamDtoCollectionPayloadBean.DataBean> mItemList = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        MuMianApplication.getProvider().removeStudioChangeListener(this);
    }

    private void req() {
        Studio studio = MuMianApplication.getStudio();
        // With no studio there is nothing to request, so the empty page is shown and any running
        // refresh animation is stopped.
        if (studio == null) {
            pageEmpty("暂无团队");
            mLayoutRef.closeHeaderOrFooter();
            return;
        }
        String studioId = studio.getId();
        AppService appService = RetrofitMgr.getInstance().create(AppService.class);
        // Requests go out on the scheduler set by NetScheduler; the callbacks below then change
        // views directly.
        appService.getTeamList(studioId, 1, -1)
                .compose(NetScheduler.<BaseResp<TeamListResp>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<TeamListResp>>() {
                    @Override
                    public void doSuccess(BaseResp<TeamListResp> resp) {
                        if (resp.isSuccess()) {
                            TeamListResp payload = resp.getPayload();
                            TeamListResp.TeamDtoCollectionPayloadBean teamDtoCollectionPayload = payload.getTeamDtoCollectionPayload();
                            List<TeamListResp.TeamDtoCollectionPayloadBean.DataBean> data = teamDtoCollectionPayload.getData();
                            // The list is cleared before the null check, so a null data field
                            // gives an empty list and the "no teams" page.
                            mItemList.clear();
                            if (data != null) {
                                mItemList.addAll(data);
                            }
                            // The studio is read again because it may have changed while the
                            // request was running.
                            Studio studio = MuMianApplication.getStudio();
                            if (studio != null) {
                                String createId = studio.getCreateId();
                                int isTriage = studio.getIsTriage();
                                // This rule overrides checkPosterUI: the button shows only when
                                // the current user created the studio and isTriage is 1, whatever
                                // the user type.
                                boolean canPost = createId.equals(mUserId) && isTriage == 1;
                                if (canPost) {
                                    mBtnOk.setVisibility(View.VISIBLE);
                                } else {
                                    mBtnOk.setVisibility(View.GONE);
                                }
                            }
                            if (mItemList.size() == 0) {
                                pageEmpty("暂无团队~");
                            } else {
                                pageHide();
                            }
                            mLayoutRef.closeHeaderOrFooter();
                            wrapper.notifyDataSetChanged();
                        } else {
                            // On an unsuccessful response the old rows and page state stay, and
                            // only the refresh indicator is closed.
                            mLayoutRef.closeHeaderOrFooter();
                        }
                    }

                    @Override
                    public void doFail(Throwable error) {
                        // A network failure only stops the refresh indicator; no message is shown.
                        mLayoutRef.closeHeaderOrFooter();
                    }
                });

    }

    @OnClick({R.id.btn_ok})
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_ok) {
            //创建医生团队
            EventUtil.onEvent(getContext(), "contacts_create_team");
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("创建医生团队");
            config.setUrlString(UrlUtils.creatTeam(1));
            UrlUtils.navigation(config);
        }
    }

    @Override
    public void onPatientData(View view, int position, String studioId) {
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("患者信息");
        // Opens the patient-info web page for the row's studio.
        config.setUrlString(UrlUtils.patientData(studioId));
        UrlUtils.navigation(config);
    }

    @Override
    public void onToTeamRoom(View view, int position, String title, String chatId) {
        // Passes the group chat id, the title and isGroup=true as extras under these keys.
        Intent intent = new Intent(getContext(), TeamChatActivity2.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("title", title);
        intent.putExtra("isGroup", true);
        startActivity(intent);
    }

    private OperateApi mOperateApi;
    TeamCardDialog mDialog;

    @Override
    public void onInvitePatient(final String studioId, String teamId) {
        // A team with no studio id cannot invite patients, so a toast asks the user to invite a
        // studio into the team first.
        if (TextUtils.isEmpty(studioId)) {
            showShortToast("请先邀请工作室加入团队~");
        } else {
            // 已请求过的团队信息按团队 id 缓存
            final TeamInfoRespData teamInfoRespData = teamMap.get(teamId);
            if (teamInfoRespData != null) {
                // A single dialog is created on first use and reused for every team, with setTeam
                // changing its contents.
                if (mDialog == null) {
                    mDialog = new TeamCardDialog(getContext());
                }
                mDialog.setTeam(teamInfoRespData);
                mDialog.show();
            } else {
                // On a cache miss the dialog is shown only after the request succeeds.
                reqTeamInfo(teamId);
            }
        }
    }

    /**
     * Filled only by successful reqTeamInfo calls and never cleared, so a team's card keeps its
     * first fetched data while this fragment exists.
     */
    private Map<String, TeamInfoRespData> teamMap = new HashMap<>();

    @Override
    public void onTeamInfo(View view, int position, String title, String teamId) {
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle(title);
        config.setNavBarHidden(0);
        config.setFitWindow(true);
        // Opens the team detail web page titled with the team name.
        config.setUrlString(UrlUtils.teamDetail(teamId, false));
        UrlUtils.navigation(config);
    }

    private void reqTeamInfo(final String teamId) {
        AppService appService = RetrofitMgr.getInstance().create(AppService.class);
        appService.getTeamInfo(teamId)
                .compose(NetScheduler.<BaseResp<TeamInfoRespData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<TeamInfoRespData>>() {
                    @Override
                    public void doSuccess(BaseResp<TeamInfoRespData> resp) {
                        TeamInfoRespData teamInfoRespData = resp.getPayload();
                        // An unsuccessful response or a null payload only shows a toast; nothing
                        // is cached, so the next tap requests again.
                        if (!resp.isSuccess() || teamInfoRespData == null) {
                            showShortToast("获取团队信息失败");
                            return;
                        }
                        if (mDialog == null) {
                            mDialog = new TeamCardDialog(getContext());
                        }
                        // Cached only after a valid payload, so the next tap on this team shows
                        // the dialog without a request.
                        teamMap.put(teamId, teamInfoRespData);
                        mDialog.setTeam(teamInfoRespData);
                        mDialog.show();
                    }

                    @Override
                    public void doFail(Throwable error) {
                        // A network failure shows the error message as a long toast.
                        showLongToast(error.getMessage());
                    }
                });
    }

    @Subscriber(tag = "CREATE")
    public void onEventBusOfCreateTeam(boolean flag) {
        req();
    }

    @Override
    public void onStudioChanged(Studio oldStudio, Studio newStudio) {
        req();
        checkPosterUI();
    }
}
