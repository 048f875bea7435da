/*
 * Lists the studios the user has joined and lets them switch the active studio, leave one, open a
 * studio's settings page, or open the studio list to join more. requestStudios(false) rebuilds
 * mItemList with the current studio moved to the front, while requestStudios(true) only copies
 * unread counts into the items already shown. A switch first calls the server, then logs into IM
 * with the returned studio. Only after that login succeeds are the adapter order and mStudioId
 * updated and the counts refreshed. Leaving a studio removes its item and switches to the new
 * first one, or clears the stored studio state when none remain.
 */
package com.evvivio.mumian.module.main.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.IMLoginListener;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.StudiosData;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.dialog.OutStudioDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.recylerview.decoration.GridSpacingItemDecoration;
import com.evvivio.mumian.module.UrlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * The adapter calls back into this activity: onInvite starts leaving a studio, onSwitchStudio
 * makes one active, and onItemClicked opens its settings.
 */
public class MeStudioActivity extends AbsTitleActivity implements MeStudioAdapter.OnContactInviteListener, ClickAdapter.OnItemClickedListener {
    @BindView(R.id.layout_srf)
    SmartRefreshLayout mLayoutSrf;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    /**
     * Positions from adapter callbacks index straight into this list, so it must stay in the
     * adapter's display order; after a full load the active studio sits at index 0.
     */
    ArrayList<StudiosData.StudiosBean> mItemList;
    private MeStudioAdapter mAdapter;
    /**
     * Id of the active studio. It stays null when the user had no studio at initData, and is
     * replaced only after a switch and IM login both succeed.
     */
    String mStudioId;

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("我的工作室");
        // The retry button on the error page does a full reload, not an unread-count refresh.
        setPageLayoutContentView(mLayoutSrf, new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                requestStudios(false);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Registered before the first request so ADDSTUDIO events are received; onDestroy
        // unregisters it.
        EventBusUtil.register(this);
        // Expects a logged-in user, since the result is used without a null check; getStudio may
        // be null, which leaves mStudioId null.
        UserBean user = MuMianApplication.getUserBean();
        Studio studio = user.getStudio();
        if (studio != null) {
            mStudioId = studio.getId();
        }

        mItemList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One column with 12dp spacing, so the grid decoration only adds gaps between the rows of
        // this linear list.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1,
                ScreenUtil.dp2px(this, 12.0F), true));
        mAdapter = new MeStudioAdapter(this, mItemList, mStudioId);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickedListener(this);
        requestStudios(false);
        mAdapter.setOnContactInviteListener(this);
    }


    /**
     * isSwich false rebuilds and reorders the whole list; true keeps the current items and order
     * and only refreshes unread counts, which is what a completed switch needs.
     */
    public void requestStudios(boolean isSwich) {
        // The loading dialog is dismissed on both the success and the failure path.
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class)
                .joinedStudioList(mStudioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<StudiosData>>() {
                    @Override
                    public void doSuccess(BaseResp<StudiosData> resp) {
                        dismissLoadingDialog();
                        if (resp.isSuccess()) {
                            List<StudiosData.StudiosBean> studios = resp.getPayload().getStudios();
                            // A full load replaces the list's contents; a null studio list from
                            // the server leaves it empty, which then shows the empty page.
                            if (!isSwich) {
                                mItemList.clear();
                                if (studios != null) {
                                    mItemList.addAll(studios);
                                }
                                // Finds the active studio, ignoring case; if several match, the
                                // last one wins, and if none match the index stays 0 and nothing
                                // moves. Example: [A, B, C] with C active gives index 2, and
                                // swap(2, 0) yields [C, B, A], a swap rather than a rotation.
                                int index = 0;
                                for (int i = 0; i < mItemList.size(); i++) {
                                    StudiosData.StudiosBean item = mItemList.get(i);
                                    // With mStudioId null, equalsIgnoreCase(null) returns false,
                                    // so no item matches and the server's order is kept.
                                    if (item.getStudioId().equalsIgnoreCase(mStudioId)) {
                                        index = i;
                                    }
                                }
                                // Index 0 means the active studio is already first, or that none
                                // was found.
                                if (index != 0) {
                                    Collections.swap(mItemList, index, 0);
                                }
                                mAdapter.setData(mItemList);
                            } else {
                                //更新未读数
                                for (StudiosData.StudiosBean be : mItemList) {
                                    // The active studio's own item is skipped, so its unread count
                                    // is not taken from this response. Example: active B in [B, A,
                                    // C] means only A and C are updated.
                                    if (mStudioId.equals(be.getStudioId())) {
                                        continue;
                                    }
                                    if (studios != null) {
                                        for (StudiosData.StudiosBean data : studios) {
                                            // Items are matched by exact id, with no case folding;
                                            // an item missing from the response keeps its old
                                            // count.
                                            if (data.getStudioId().equals(be.getStudioId())) {
                                                be.setUnreadNum(data.getUnreadNum());
                                            }
                                        }
                                    }
                                }
                                // The order is unchanged here, so a plain refresh is enough and
                                // setData is not needed.
                                mAdapter.notifyDataSetChanged();
                            }
                            // Shows the empty page, or the list when it has studios.
                            checkEmpty();
                        } else {
                            // A response that is not a success shows its message both as a toast
                            // and on the error page.
                            ToastUtil.toastLongMessage(resp.getMessage());
                            pageErr(resp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable ex) {
                        // String.valueOf keeps a null exception message from breaking the log
                        // call.
                        Log.d("MeFragment", String.valueOf(ex.getMessage()));
                        showShortToast(ex.getMessage());
                        dismissLoadingDialog();
                        pageErr(ex.getMessage());
                    }
                });
    }

    /**
     * Shows the empty-state text when nothing is joined; otherwise pageHide removes the status
     * page so the list is visible.
     */
    private void checkEmpty() {
        if (mItemList.size() == 0) {
            pageEmpty("您当前尚未加入工作室~");
        } else {
            pageHide();
        }
    }

    /**
     * The boolean payload is ignored; any ADDSTUDIO event triggers a full reload so a newly joined
     * studio appears.
     */
    @Subscriber(tag = "ADDSTUDIO")
    private void onStudioAdded(boolean aBoolean) {
        requestStudios(false);
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_me_studio;
    }

    /**
     * Only btn_ok is handled: it opens the studio list, where a studio can be joined.
     */
    @OnClick({R.id.btn_ok})

    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_ok:
                startActivity(new Intent(this, StudioListActivity.class));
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

    @Override
    public void onInvite(View View, int position) {
        new OutStudioDialog(this).
                setOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //二次确认
                        new HintDialog(MeStudioActivity.this).setDialogTitle("提示").
                                setDialogMessage("退出后将自动解除您与工作室所有联系人的好友关系与聊天记录，确定退出该工作室？").
                                setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The studio id is read from mItemList when the second dialog is
                                // confirmed, using the position captured when the first dialog
                                // opened.
                                requestExit(position, mItemList.get(position).getStudioId());
                                dialog.dismiss();
                            }
                        }).show();
                    }
                }).
                setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onSwitchStudio(View View, int position) {
        // The position comes from the adapter and indexes mItemList directly.
        StudiosData.StudiosBean item = mItemList.get(position);
        String studioId = item.getStudioId();
        //切换工作室
        requestSwitchStudio(studioId, position);
    }

    /**
     * Three steps in order: the server switch, then the IM login with the studio it returns, then
     * the local update. A failure at any step leaves mItemList order and mStudioId as they were.
     */
    private void requestSwitchStudio(String studioId, int position) {
        showLoadingDialog("正在切换工作室,请稍等...");
        RetrofitMgr.getInstance().create(AppService.class)
                .switchStudio(studioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<Studio>>() {
                    @Override
                    public void doSuccess(BaseResp<Studio> resp) {
                        // The dialog is dismissed as soon as the server replies, before the IM
                        // login has finished.
                        dismissLoadingDialog();
                        if (resp.isSuccess()) {
                            Studio studio = resp.getPayload();
                            MuMianApplication.getProvider().loginIM(studio, new IMLoginListener() {
                                @Override
                                public void onLogining() {
                                }

                                @Override
                                public void onSuccess(Object data) {
                                    // The adapter's swap runs first, then mStudioId is set, so the
                                    // unread refresh that follows queries with the new id and
                                    // skips the new active studio.
                                    mAdapter.swap(position);
                                    mStudioId = studioId;
                                    requestStudios(true);
                                }

                                @Override
                                public void onError(String object, int errorCode, String errorMsg) {
                                    // On IM login failure the server switch has already gone
                                    // through, but the local order and mStudioId are left
                                    // unchanged.
                                    showLongToast("切换失败");
                                    dismissLoadingDialog();
                                }
                            });
                        } else {
                            showShortToast(resp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable ex) {
                        dismissLoadingDialog();
                        showShortToast(ex.getMessage());
                    }
                });
    }

    /**
     * On success the studio's item is removed. If studios remain, the first one in mItemList is
     * made active through requestSwitchStudio. Otherwise the empty page is shown and the stored
     * user and studio state is cleared.
     */
    public void requestExit(int position, String studioId) {
        showLoadingDialog();
        RetrofitMgr.getInstance().create(AppService.class)
                .exit(studioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp resp) {
                        dismissLoadingDialog();
                        if (resp.isSuccess()) {
                            // Removal goes through the adapter; the size check below then reads
                            // mItemList.
                            mAdapter.remove(position);
                            //然后切换第一个
                            if (mItemList.size() > 0) {
                                String studioId = mItemList.get(0).getStudioId();
                                requestSwitchStudio(studioId, 0);
                            } else {
                                checkEmpty();
                                // With no studios left, hasStudios is set to 0 and the user is
                                // stored again; this is skipped when the user or its info is null.
                                UserBean userBean = MuMianApplication.getUserBean();
                                if (userBean != null) {
                                    UserInfo info = userBean.getInfo();
                                    if (info != null) {
                                        info.setHasStudios(0);
                                        MuMianApplication.setUserBean(userBean);
                                    }
                                }
                                //最后一个了,替为null
                                MuMianApplication.setStudio(null);
                            }
                        } else {
                            ToastUtil.toastLongMessage(resp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable ex) {
                        dismissLoadingDialog();
                        showShortToast(ex.getMessage());
                    }
                });
    }

    @Override
    public void onItemClicked(View view, int position) {
        StudiosData.StudiosBean item = mItemList.get(position);
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setUrlString(UrlUtils.studioSetting(item.getStudioId(), false));
        config.setNavBarHidden(0);
        config.setFitWindow(true);
        UrlUtils.navigation(config);
    }
}
