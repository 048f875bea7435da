/*
 * Shows the user's bound bank cards with pull-to-refresh and opens the bind and unbind screens.
 * initBodyUI wraps a BankManageListAdapter over the shared mBankList in a HeaderAndFooterWrapper
 * with two footers, an add-card row and a hint row, and then loads the list. Each successful load
 * replaces the contents of mBankList, and updateUI chooses which footer to show. Unbinding depends
 * on mHasPassword, which is read from the cached UserBean before creation and again whenever the
 * user-info provider calls notifyDataSetChanged. Retry, pull-to-refresh and the
 * BANK_CARD_UNBIND_OR_BIND event tag all reload the list, and the provider and event-bus
 * registrations made in initBodyUI are undone in onDestroy.
 */
package com.evvivio.mumian.module.main.bankmanagement;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserInfoProvider;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BankCardData;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.wrapper.HeaderAndFooterWrapper;
import com.evvivio.mumian.module.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class BankManageActivity extends AbsTitleActivity implements BankManageListAdapter.OnBankDaoListener, OnRefreshListener, UserInfoProvider.UserInfoProviderAdapter {

    @BindView(R.id.layout_body)
    FrameLayout mLayoutBody;
    @BindView(R.id.layout_srl)
    SmartRefreshLayout mLayoutSrl;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    private BankManageListAdapter mAdapter;
    /**
     * True until the first successful load; while true, loads use the full-page loading and error
     * states, and afterwards only the refresh header reacts.
     */
    private boolean isFirstLoad = true;
    /**
     * Shared with mAdapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<BankCardData.DataBean> mBankList = new ArrayList<>();
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private View mFootView;
    private View mFootHintView;
    /**
     * When 0, onUnbind asks the user to set a login password instead of opening the unbind screen;
     * it stays 0 if no user info is cached.
     */
    private int mHasPassword;

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean != null && userBean.getInfo() != null) {
            mHasPassword = userBean.getInfo().getHasPassword();
        }

    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("银行卡管理");
        // Attached so the provider's notifyDataSetChanged callback can refresh mHasPassword;
        // detached in onDestroy.
        MuMianApplication.getProvider().attachAdapter(this);
        EventUtil.onEvent(getApplicationContext(), EventId.SETTING_BANK_CARD);
        mRlvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BankManageListAdapter(this, mBankList);
        mAdapter.setOnBankDaoListener(this);
        // The wrapper, not mAdapter, is set on the RecyclerView, so footer changes must notify the
        // wrapper.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mFootView = LayoutInflater.from(this).inflate(R.layout.item_bank_manage, mRlvList, false);
        // Both footers start hidden until the first successful load runs updateUI.
        mFootView.setVisibility(View.GONE);
        mFootHintView = LayoutInflater.from(this).inflate(R.layout.item_bank_manage_hint, mRlvList, false);
        mFootHintView.setVisibility(View.GONE);
        mHeaderAndFooterWrapper.addFootView(mFootView);
        mHeaderAndFooterWrapper.addFootView(mFootHintView);
        mRlvList.setAdapter(mHeaderAndFooterWrapper);
        setPageLayoutContentView(mLayoutBody, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestBankList();
            }
        });
        mFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BankManageActivity.this, BindBankCardActivity.class);
                startActivity(intent);
            }
        });

        mLayoutSrl.setOnRefreshListener(this);
        requestBankList();
        // Paired with the unregister call in onDestroy.
        EventBusUtil.register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        MuMianApplication.getProvider().destoryAdapter(this);
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_bank_manage;
    }

    private void requestBankList() {
        // Pull-to-refresh and event-driven reloads after the first success skip the full-page
        // loader and rely on the refresh header.
        if (isFirstLoad) {
            pageLoading();
        }


        RetrofitMgr.getInstance().create(AppService.class).getBindBankCardList()
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<BankCardData>>() {
                    @Override
                    public void doSuccess(BaseResp<BankCardData> mBaseResp) {
                        if (mBaseResp.isSuccess()) {
                            BankCardData payload = mBaseResp.getPayload();
                            List<BankCardData.DataBean> dataBeans = payload.getData();
                            // Cleared before refilling, so a null data list leaves zero cards, and
                            // updateUI then shows the add-card footer.
                            mBankList.clear();
                            if (dataBeans != null) {
                                mBankList.addAll(dataBeans);
                            }

                            if (isFirstLoad) {
                                isFirstLoad = false;
                            }
                            // Runs on every success, so a retry that succeeds after a failed first
                            // load also removes the error page.
                            pageHide();
                            // closeHeaderOrFooter is called on success, on a server error and on a
                            // network failure, so the refresh spinner stops in each case.
                            mLayoutSrl.closeHeaderOrFooter();
                            mAdapter.notifyDataSetChanged();
                            updateUI();
                        } else {
                            // isFirstLoad stays true after a failed first load, so the retry shows
                            // the loading page again; later failures keep the old list on screen.
                            if (isFirstLoad) {
                                pageErr(mBaseResp.getMessage());
                            }
                            mLayoutSrl.closeHeaderOrFooter();
                        }


                    }

                    @Override
                    public void doFail(Throwable mE) {
                        if (isFirstLoad) {
                            pageErr(mE.getMessage());
                        }
                        mLayoutSrl.closeHeaderOrFooter();

                    }
                });

    }

    /**
     * Exactly one card shows the hint footer, while zero or two or more show the add-card footer.
     * For example, with size 1 the hint row becomes MATCH_PARENT by WRAP_CONTENT and the add row 0
     * by 0, and with size 0 or 3 the sizes are reversed. Each footer's layout size and visibility
     * are switched together.
     */
    private void updateUI() {
        int size = mBankList.size();
        RecyclerView.LayoutParams lpFoot = (RecyclerView.LayoutParams) mFootView.getLayoutParams();
        RecyclerView.LayoutParams lpFootHint = (RecyclerView.LayoutParams) mFootHintView.getLayoutParams();

        if (size == 1) {//显示提示布局

            lpFootHint.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lpFootHint.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lpFoot.height = 0;
            lpFoot.width = 0;

            mFootHintView.setVisibility(View.VISIBLE);
            mFootView.setVisibility(View.GONE);

        } else {//显示添加布局
            lpFoot.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lpFoot.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lpFootHint.height = 0;
            lpFootHint.width = 0;


            mFootHintView.setVisibility(View.GONE);
            mFootView.setVisibility(View.VISIBLE);

        }
        // Notifies the wrapper so the footer rows are rebound along with the cards.
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onUnbind(View view, int position) {
        // position is the index that BankManageListAdapter bound against this same mBankList.
        BankCardData.DataBean mDataBean = mBankList.get(position);

        if (mHasPassword == 0) {
            new HintDialog(this).setDialogTitle("提示").setDialogMessage("解除绑定银行卡前需要设置登录密码，是否前往设置？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    EventUtil.onEvent(BankManageActivity.this, EventId.SETTING_LOGIN_PASSWORD);
                    // The password page opens as an H5 page with its own title and a URL from
                    // UrlUtils.
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setTitle("设置登录密码");
                    config.setUrlString(UrlUtils.setLoginPassword());
                    UrlUtils.navigation(config);
                }
            }).show();
        } else {
            unbind(mDataBean.getId());
        }

    }

    /**
     * The card id travels as the "id" extra; the list is not reloaded here but on pull-to-refresh
     * or a BANK_CARD_UNBIND_OR_BIND event.
     */
    private void unbind(String id) {
        Intent intent = new Intent(this, UnbindBankCardActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestBankList();
    }

    /**
     * The event string is ignored: any post with this tag reloads the list, without the full-page
     * loader once the first load has succeeded.
     */
    @Subscriber(tag = "BANK_CARD_UNBIND_OR_BIND")
    public void onEventBus(String event) {
        requestBankList();
    }

    /**
     * Called by the user-info provider this activity attached to; keeps mHasPassword in step with
     * the cached UserBean and leaves it unchanged when no info is cached.
     */
    @Override
    public void notifyDataSetChanged() {
        UserBean userBean = MuMianApplication.getUserBean();
        if (userBean != null && userBean.getInfo() != null) {
            mHasPassword = userBean.getInfo().getHasPassword();
        }

    }
}
