/*
 * Shows the signed-in user's current studio in a collapsing header, with a StudioView menu header
 * and a paged two-column grid of platform-recommended services below it. initUI wires the list and
 * listeners and starts requestStudio. requestStudio picks a studio id from the member list, then
 * fetches or switches to that studio. Either call stores the result on the application and calls
 * updateUI, which redraws the header and reloads page one through requestPlatformServicePackList.
 * mStudioId, mStudioType, mPageNum and mProxyList are shared by the paging, header and click
 * handlers. Most clicks build an H5NavigatorParams.Config and open a web page through
 * UrlUtils.navigation.
 */
package com.evvivio.mumian.module.main.studio;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.ClipboardUtil;
import com.obvetor.base.common.utils.RegexUtil;
import com.obvetor.base.common.utils.ScreenUtil;
import com.obvetor.base.common.widget.CircleImageView;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.obvetor.other.UMengMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.app.CheckUtil;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserInfoProvider;
import com.evvivio.mumian.app.UserStudioChangedListener;
import com.evvivio.mumian.common.bean.MQrCode;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.AdvertisementsData;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.MemberSutdioData;
import com.evvivio.mumian.common.bean.http.PlatformRecommendServiceData;
import com.evvivio.mumian.common.bean.http.ProxyPlatformServiceData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.StudioHealthPackData;
import com.evvivio.mumian.common.bean.http.StudioMemberListData;
import com.evvivio.mumian.common.bean.http.StudioServicePackData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.SDAdaptiveTextView;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.dialog.HintLinkDialog;
import com.evvivio.mumian.common.widget.dialog.IdentifySelectDialog;
import com.evvivio.mumian.common.widget.dialog.StudioCardDialog;
import com.evvivio.mumian.common.widget.recylerview.ClickAdapter;
import com.evvivio.mumian.common.widget.recylerview.GridSpacingItemDecorations;
import com.evvivio.mumian.common.widget.recylerview.wrapper.HeaderAndFooterWrapper;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.ordermanagement.OrderManagementActivity;
import com.evvivio.mumian.module.main.patientmanagement.PatientManagementActivity;
import com.evvivio.mumian.module.main.qrcode.QRCodeScanActivity;
import com.evvivio.mumian.module.main.qrcode.QrCodeContentShowActivity;
import com.evvivio.mumian.module.main.search.SearchMainActivity;
import com.evvivio.mumian.module.main.studio.studioview.StudioInterface;
import com.evvivio.mumian.module.main.studio.studioview.StudioPlatformRecommendGridAdapter;
import com.evvivio.mumian.module.main.studio.studioview.StudioView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Provider callbacks (notifyDataSetChanged, onStudioChanged) lead into updateUI. Pull-to-refresh
 * and the JOINED_STUDIO and EDIT_STUDIO EventBus events lead into requestStudio. Grid item clicks
 * arrive through onItemClicked, and the "more" action through onMoreClicked.
 */
public class StudioFragment extends AbsFragment implements UserInfoProvider.UserInfoProviderAdapter, ClickAdapter.OnItemClickedListener, OnRefreshLoadMoreListener, UserStudioChangedListener, StudioPlatformRecommendGridAdapter.OnInterfaceListener {
    /**
     * This frame and the toolbar below it are both handed to StudioOnOffsetChangedListener in
     * initUI, which receives the app bar's offset changes.
     */
    @BindView(R.id.layout_title_big)
    FrameLayout mTitleBig;
    @BindView(R.id.layout_title_small)
    Toolbar mTitleSmall;
    /**
     * Visible only while there is no studio (see updateHeadeUI); tapping it calls
     * CheckUtil.joinStudio.
     */
    @BindView(R.id.layout_default)
    View mLayoutDefault;
    /**
     * Shown only when a studio exists. Its click opens the studio settings page unless mStudioType
     * is 2.
     */
    @BindView(R.id.layout_joined_info)
    View mLayoutUser;//单签工作室信息
    @BindView(R.id.layout_qrcode)
    View mLayoutQrCode;//单签工作室二维码
    /**
     * Hidden by updateHeadeUI for studios of type 2 and shown for every other type.
     */
    @BindView(R.id.layout_studio_setting)//工作室设置
            View mLayoutSettingBtn;
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    @BindView(R.id.tv_studio_name)
    TextView mTvStudioName;
    @BindView(R.id.tv_studio_address)
    TextView mTvStudioAddress;
    @BindView(R.id.tv_studio_project)
    TextView mTvStudioProject;
    @BindView(R.id.tv_advantage)
    SDAdaptiveTextView mTvAdvantage;
    @BindView(R.id.tv_studio_tag)
    TextView mTvStudioTag;
    @BindView(R.id.iv_qrcode)
    ImageView mIvQrCode;
    @BindView(R.id.layout_srl)
    SmartRefreshLayout mLayoutSrl;
    @BindView(R.id.app_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.col_tool_layout)
    CollapsingToolbarLayout mColToolbarLayout;
    @BindView(R.id.tv_studio_name_small)
    TextView mTvStudioNameSmall;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.iv_qrcode_small)
    ImageView mIvQrcodeSmall;
    @BindView(R.id.iv_scan_small)
    ImageView mIvScanSmall;
    @BindView(R.id.iv_search_small)
    ImageView mIvSearchSmall;
    @BindView(R.id.layout_scan)
    LinearLayout mLayoutScan;
    @BindView(R.id.rlv_list)
    RecyclerView mRlvList;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    /**
     * Wraps mStudioAdapter so mStudioView can sit above the grid as a header. Data changes are
     * announced on this wrapper, not on the inner adapter.
     */
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private StudioView mStudioView;//工作室View
    private UserBean mUserBean;
    /**
     * Snapshot taken in beforeInit and used only for the first header draw in initUI. Later
     * redraws read the studio from mUserBean instead.
     */
    private Studio mStudio;
    /**
     * Created in initData and used by the QR code click, so that click relies on initData having
     * already run.
     */
    private StudioCardDialog mStudioCardDialog;
    private final String TAG = "Studio";

    /**
     * Id of the studio being shown; null means the user has no studio. It is read by the paging
     * request and by most H5 URLs, and rewritten by beforeInit, updateUI and requestStudio.
     */
    private String mStudioId;
    private StudioPlatformRecommendGridAdapter mStudioAdapter;
    /**
     * Request code for the scanner; onActivityResult acts only when the result carries this code
     * and RESULT_OK.
     */
    private final int REQ_SCAN = 100;
    @BindView(R.id.tv_studio_id)
    TextView mTvStudioId;

    /**
     * Type of the current studio, reset to 0 when there is none. A value of 2 blocks the header
     * settings click and hides the QR and settings entries.
     */
    private int mStudioType;

    /**
     * Next page to request. It starts at 1, grows by one after each successful page, and is reset
     * to 1 by updateUI and by the HEALTHPACKMANAGE_CHANGE event.
     */
    private int mPageNum = 1;
    private final int mPageSize = 20;
    /**
     * The same list instance is handed to the adapter in initUI. It must therefore be changed in
     * place with clear and addAll, never reassigned, and the wrapper notified afterwards.
     */
    private List<PlatformRecommendServiceData.DataBean> mProxyList = new ArrayList<>();

    /**
     * Copies the user's studio id and type from the application before the UI is built. If the
     * user or the studio is absent, both fields keep their defaults of null and 0.
     */
    @Override
    public void beforeInit(Bundle bundle) {
        super.beforeInit(bundle);
        mUserBean = MuMianApplication.getUserBean();
        if (mUserBean != null) {
            mStudio = mUserBean.getStudio();
        }

        if (mStudio != null) {
            mStudioId = mStudio.getId();
            mStudioType = mStudio.getType();
        }
    }

    @Override
    public int contentLayoutId() {
        return R.layout.fragment_studio;
    }

    @Override
    public void initUI(View contentView) {
        super.initUI(contentView);
        // The span lookup gives positions 0 and 1 the full two-column width and every later item
        // one column. So positions 2 and 3 share a row, 4 and 5 the next row, and so on.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0 || position == 1) {
                    return 2;
                }
                return 1;
            }
        });
        mRlvList.setLayoutManager(manager);
        // Two-column spacing of 12dp converted to pixels; the true flag is passed to
        // GridSpacingItemDecorations as its edge option.
        mRlvList.addItemDecoration(new GridSpacingItemDecorations(2, ScreenUtil.dp2px(getContext(), 12), true));

        // The adapter reads mProxyList directly and reports item clicks and "more" clicks back to
        // this fragment.
        mStudioAdapter = new StudioPlatformRecommendGridAdapter(getContext(), mProxyList);
        mStudioAdapter.setOnItemClickedListener(this);
        mStudioAdapter.setOnInterfaceListener(this);

        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mStudioAdapter);
        // StudioView is built only on the first initUI call. It is told the studio id captured in
        // beforeInit, before any network data has arrived.
        if (mStudioView == null) {
            mStudioView = new StudioView(getContext());
            mStudioView.hasStudio(mStudioId);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the header fills the
            // row and sizes to its content.
            mStudioView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            mHeaderAndFooterWrapper.addHeaderView(mStudioView);
        }
        mRlvList.setAdapter(mHeaderAndFooterWrapper);
        mAppBarLayout.addOnOffsetChangedListener(new StudioOnOffsetChangedListener(mTitleBig, mTitleSmall));
        mStudioView.setStudioInterface(studioInterfaceImpl);
        mLayoutSrl.setOnRefreshLoadMoreListener(this);
        // The fragment registers with the provider and EventBus here. onDestroy detaches the
        // provider adapter, removes the studio listener and unregisters from EventBus.
        MuMianApplication.getProvider().attachAdapter(this);
        MuMianApplication.getProvider().addStudioChangeListener(this);
        EventBusUtil.register(this);

        // The provider refresh and requestStudio run asynchronously. The header is drawn straight
        // away from the beforeInit snapshot so it is filled in before the responses return.
        MuMianApplication.getProvider().refresh();
        requestStudio();
        updateHeadeUI(mStudio);
    }

    @Override
    public int getFragmentId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // The QR card dialog is created here, after initUI, so the header QR click must not happen
        // before initData.
        mStudioCardDialog = new StudioCardDialog(getContext());
        // Shows the identity selection dialog only to an uncertified user (isCertified not 1)
        // whose type is 0 or below. getInfo() is dereferenced without a null check.
        if (mUserBean != null && mUserBean.getInfo().getIsCertified() != 1 && mUserBean.getType() <= 0) {
            new IdentifySelectDialog(getContext()).show();
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MuMianApplication.getProvider().destoryAdapter(this);
        MuMianApplication.getProvider().removeStudioChangeListener(this);
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.iv_scan_small, R.id.layout_studio_setting, R.id.civ_head, R.id.layout_qrcode, R.id.layout_joined_info, R.id.iv_qrcode_small, R.id.tv_search, R.id.iv_search_small, R.id.layout_default, R.id.layout_scan, R.id.iv_qrcode})
    public void onClick(View view) {
        // Scan, QR, search, join and settings clicks are all routed through one switch on the view
        // id.
        switch (view.getId()) {
            case R.id.iv_scan_small:
            case R.id.layout_scan:
                UMengMgr.onEventObject(getContext(), "studio_scan");
                // The scanned text comes back in onActivityResult under the "qrCode" extra,
                // matched by REQ_SCAN.
                startActivityForResult(new Intent(getContext(), QRCodeScanActivity.class), REQ_SCAN);
                break;
            case R.id.iv_qrcode:
            case R.id.iv_qrcode_small:
            case R.id.layout_qrcode:
            {
                EventUtil.onEvent(getActivity(), EventId.STUDIO_QR_CODE, "type", "工作室");
                // Reads the studio from mUserBean rather than the mStudio snapshot, so the card
                // reflects the latest switch.
                mStudioCardDialog.setStudio(mUserBean.getStudio());
                mStudioCardDialog.show();
                break;
            }
            case R.id.iv_search_small:
            case R.id.tv_search:
                EventUtil.onEvent(getActivity(), EventId.STUDIO_SEARCH, "type", "工作室");
                startActivity(new Intent(getContext(), SearchMainActivity.class));
                break;
            case R.id.layout_default:
                CheckUtil.joinStudio(getContext(), true);
                break;
            case R.id.layout_studio_setting:
            case R.id.layout_joined_info:
            case R.id.civ_head:
                // Type 2 studios return here before the analytics event and navigation, so for
                // them the header, avatar and settings button do nothing.
                if (mStudioType == 2) {
                    return;
                }
                EventUtil.onEvent(getContext(), EventId.STUDIO_SETTING, "type", "工作室");
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("工作室设置");
                // The true flag is passed for the user's own studio. bannerClick calls the same
                // helper with false and a banner-supplied id.
                config.setUrlString(UrlUtils.studioSetting(mStudioId, true));
                config.setNavBarHidden(0);
                config.setFitWindow(true);
                UrlUtils.navigation(config);
                break;

        }

    }

    /**
     * Adapter "more" callback; it opens the same proxy list page as myProxyMoreClick.
     */
    @Override
    public void onMoreClicked(View view) {
        EventUtil.onEvent(getContext(), "agent_my");
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("我的代理");
        config.setUrlString(UrlUtils.proxyList(mStudioId));
        UrlUtils.navigation(config);
    }

    /**
     * Toggles between the default "no studio" layout and the studio layout, then fills the studio
     * fields. A null studio only hides views and leaves the old texts in place.
     */
    void updateHeadeUI(Studio studio) {
        if (studio == null) {
            mLayoutDefault.setVisibility(View.VISIBLE);
            mLayoutUser.setVisibility(View.GONE);
            mLayoutQrCode.setVisibility(View.GONE);
            mIvQrcodeSmall.setVisibility(View.GONE);
            mTvStudioNameSmall.setVisibility(View.GONE);
        } else {
            mLayoutDefault.setVisibility(View.GONE);
            mLayoutUser.setVisibility(View.VISIBLE);
            mLayoutQrCode.setVisibility(View.VISIBLE);
            mIvQrcodeSmall.setVisibility(View.VISIBLE);
            mTvStudioNameSmall.setVisibility(View.VISIBLE);
            ImageLoader.display(getContext(), mCivHead, R.drawable.img_default_avatar_studio, studio.getIconUrl());
            mTvStudioName.setText(studio.getName());
            mTvStudioNameSmall.setText(studio.getName());
            // The hospital name is passed through MMDataUtil.fixedLen with a limit of 15 and an
            // ellipsis suffix, so long names are shortened in the header.
            mTvStudioAddress.setText(MMDataUtil.fixedLen(studio.getHospitalName(), 15, "..."));
            mTvStudioProject.setText(studio.getDeptName());
            // Only a non-empty advantage shows the line, prefixed with "擅长：". Otherwise the view
            // is hidden so stale text from a previous studio does not show.
            if (!TextUtils.isEmpty(studio.getAdvantage())) {
                mTvAdvantage.setAdapterText("擅长：" + (studio.getAdvantage() == null ? "" : studio.getAdvantage()));
                mTvAdvantage.setVisibility(View.VISIBLE);
            } else {
                mTvAdvantage.setVisibility(View.GONE);
            }
            // studioLabel is a JSON string whose "label" array supplies the tag. For example,
            // {"label":[{"labelName":"A"}]} shows tag A, and an empty array or a missing key hides
            // the tag. A null label or a parse error leaves the tag as it was.
            String studioLabel = studio.getStudioLabel();
            if (studioLabel != null) {
                try {
                    JSONObject jsonObject = new JSONObject(studioLabel);
                    if (jsonObject.has("label")) {
                        JSONArray jsonArray = jsonObject.optJSONArray("label");
                        if (jsonArray.length() > 0) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                            // getString throws JSONException when the first entry has no
                            // labelName. The catch below then only logs it, leaving the tag view
                            // unchanged.
                            String labelName = jsonObject1.getString("labelName");
                            mTvStudioTag.setVisibility(View.VISIBLE);
                            mTvStudioTag.setText(labelName);
                        } else {
                            mTvStudioTag.setVisibility(View.GONE);
                        }
                    } else {
                        mTvStudioTag.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Runs after the views were made visible above, so for type 2 it overrides them and
            // hides the QR entries and the settings button. Every type is also forwarded to
            // mStudioView.
            int type = studio.getType();
            if (type == 2) {
                mLayoutQrCode.setVisibility(View.GONE);
                mIvQrcodeSmall.setVisibility(View.GONE);
                mLayoutSettingBtn.setVisibility(View.GONE);
                mStudioView.setStudioType(type);
            } else {
                mLayoutSettingBtn.setVisibility(View.VISIBLE);
                mStudioView.setStudioType(type);
            }
        }
    }


    /**
     * 更新UI
     */
    void updateUI() {
        Boolean isBoolean = false;
        if (mUserBean == null) {
            return;
        }

        // The scan entries in both the big and small title are shown only for user type 2.
        if (mUserBean.getType() == 2) {
            mLayoutScan.setVisibility(View.VISIBLE);
            mIvScanSmall.setVisibility(View.VISIBLE);
        } else {
            mLayoutScan.setVisibility(View.GONE);
            mIvScanSmall.setVisibility(View.GONE);
        }


        Studio studio = mUserBean.getStudio();
        if (studio != null) {
            mStudioId = studio.getId();
            mStudioType = studio.getType();
            // Resetting to page 1 makes the request below replace the list instead of appending to
            // it.
            mPageNum = 1;
        } else {
            mStudioId = null;
            mStudioType = 0;
            // Without a studio, the old recommendations are dropped at once and the grid is
            // redrawn empty.
            mProxyList.clear();
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
        updateHeadeUI(studio);
        // Also called when mStudioId is null; the request method handles that by clearing the list
        // and closing the refresh header.
        requestPlatformServicePackList(mStudioId, mPageNum, mPageSize);
        mStudioView.setStudioId(studio != null ? studio.getId() : null);//更新工作室状态
    }


    /**
     * Starts the load chain. It fetches the studio ids the user belongs to and picks one, then
     * calls requestStudioInfo or requestSwitchStudio depending on user type. Every path ends by
     * finishing the refresh header, directly or in the nested call.
     */
    public void requestStudio() {
        RetrofitMgr.getInstance().create(AppService.class).getMemberStudios().compose(NetScheduler.<BaseResp<MemberSutdioData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<MemberSutdioData>>() {
                    @Override
                    public void doSuccess(BaseResp<MemberSutdioData> resp) {
                        dismissLoadingDialog();
                        if (resp.isSuccess()) {
                            List<String> ids = resp.getPayload().getStudioIds();
                            if (ids == null || ids.size() == 0) {
                                //无工作室
                                MuMianApplication.setStudio(null);
                                mStudioId = null;
                                updateUI();
                                mLayoutSrl.finishRefresh();
                                MuMianApplication.getProvider().autoLoginIM();
                                return;
                            }
                            String joinID = mStudioId != null ? mStudioId : null;

                            //当前工作室不在列表中时取第一个
                            if (ids.contains(joinID)) {
                            } else {
                                joinID = ids.get(0);
                                mStudioId = joinID;
                            }
                            // User type 1 only fetches the studio's details, type 2 asks the
                            // server to switch to it, and any other type just stops the refresh
                            // spinner.
                            if (mUserBean.getType() == 1) {
                                requestStudioInfo(joinID);
                            } else if (mUserBean.getType() == 2) {
                                requestSwitchStudio(joinID);
                            } else {
                                mLayoutSrl.finishRefresh();
                            }


                        } else {
                            mLayoutSrl.finishRefresh();
                        }
                    }

                    @Override
                    public void doFail(Throwable error) {
                        mLayoutSrl.finishRefresh();
                        dismissLoadingDialog();
                    }
                });
    }


    /**
     * Switches the user's active studio on the server and stores the returned studio through
     * MuMianApplication.setStudio. updateUI runs only on success, while the refresh header is
     * finished either way.
     */
    private void requestSwitchStudio(String studioId) {
        RetrofitMgr.getInstance().create(AppService.class).switchStudio(studioId)
                .compose(NetScheduler.<BaseResp<Studio>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<Studio>>() {
                    @Override
                    public void doSuccess(BaseResp<Studio> resp) {
                        if (resp.isSuccess()) {
                            MuMianApplication.setStudio(resp.getPayload());
                            updateUI();
                        }
                        mLayoutSrl.finishRefresh();
                    }

                    @Override
                    public void doFail(Throwable error) {
                        mLayoutSrl.finishRefresh();
                    }
                });
    }

    /**
     * Fetches one studio's details and stores them through MuMianApplication.setDoctorStudio
     * before redrawing. The refresh header is finished on success, failure and server error alike.
     */
    public void requestStudioInfo(String studioId) {
        RetrofitMgr.getInstance().create(AppService.class).getStudioInfo(studioId)
                .compose(NetScheduler.<BaseResp<Studio>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<Studio>>() {
                    @Override
                    public void doSuccess(BaseResp<Studio> resp) {
                        if (resp.isSuccess()) {
                            MuMianApplication.setDoctorStudio(resp.getPayload());
                            updateUI();
                        }
                        mLayoutSrl.finishRefresh();
                    }

                    @Override
                    public void doFail(Throwable error) {
                        dismissLoadingDialog();
                        mLayoutSrl.finishRefresh();
                    }
                });
    }

    /**
     * Provider callback: reloads the user from the application, since the cached mUserBean may be
     * stale, then rebuilds the screen.
     */
    @Override
    public void notifyDataSetChanged() {
        mUserBean = MuMianApplication.getUserBean();
        updateUI();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestStudio();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestPlatformServicePackList(mStudioId, mPageNum, mPageSize);
    }

    /**
     * 监听EventBus事件，EventId = "JOINED_STUDIO"
     * @param bool
     */
    @Subscriber(tag = "JOINED_STUDIO")
    private void eventJoinedStudio(boolean bool) {
        Log.d("ThirdPush", "eventJoinedStudio() called with: isResult = [" + bool + "]");
        requestStudio();
    }

    /**
     * 监听EventBus事件，EventId = "EDIT_STUDIO"
     */
    @Subscriber(tag = "EDIT_STUDIO")
    public void onEventBusOfEditStudio(boolean isEdited) {
        requestStudio();
    }

    @Override
    public void onStudioChanged(Studio oldStudio, Studio newStudio) {
        mUserBean = MuMianApplication.getUserBean();
        mProxyList.clear();
        updateUI();
    }


    /**
     * Callbacks from the StudioView header: menu keys, banners, schedule, proxy, member, task and
     * pack shortcuts. Each one either opens a native screen or builds an H5 config and navigates.
     */
    private StudioInterface studioInterfaceImpl = new StudioInterface() {
        @Override
        public void menuClicked(String key) {

            // studio_member has its own gate: it stops when the certification status is negative,
            // and when CheckUtil.checkStudio(context, false) is true it calls joinStudio instead.
            // Every other key stops whenever CheckUtil.checkStudio(context) returns true.
            if ("studio_member".equals(key)) {
                if (CheckUtil.getCertificationStatus(getContext()) < 0) {
                    return;
                }
                if (CheckUtil.checkStudio(getContext(), false)) {
                    CheckUtil.joinStudio(getContext());
                    return;
                }
            } else {
                if (CheckUtil.checkStudio(getContext())) {
                    return;
                }
            }
            // Keys are compared ignoring case, except studio_member, VIDEO_CONSULTATION and
            // AUDIO_CONSULTATION, which must match exactly. A key that matches no branch does
            // nothing.
            if ("follow_up_plan".equalsIgnoreCase(key)) {
                //随访计划
                EventUtil.onEvent("follow_up_visit");
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("随访计划");
                config.setUrlString(UrlUtils.followupPlanList());
                UrlUtils.navigation(config);
            } else if ("patient_management".equalsIgnoreCase(key)) {
                //患者管理
                if (mUserBean == null || mUserBean.getStudio() == null) {
                    return;
                }
                EventUtil.onEvent(getContext(), EventId.PATIENT_MANAGEMENT, "type", "工作室");
                startActivity(new Intent(getActivity(), PatientManagementActivity.class));
            } else if ("order_manage".equalsIgnoreCase(key)) {
                //订单管理
                Intent intent = new Intent(getContext(), OrderManagementActivity.class);
                startActivity(intent);
            } else if ("authority_management".equalsIgnoreCase(key)) {
                //权限管理
                if (mUserBean == null || mUserBean.getStudio() == null) {
                    return;
                }
                EventUtil.onEvent(getContext(), EventId.STUDIO_RIGHT_MANAGEMENT);
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("权限管理");
                config.setUrlString(UrlUtils.workmate(mStudioId));
                UrlUtils.navigation(config);
            } else if ("schedule_reminder".equalsIgnoreCase(key)) {
                //日程提醒
                if (mUserBean == null || mUserBean.getStudio() == null) {
                    return;
                }
                EventUtil.onEvent(getContext(), EventId.SCHEDULE_TO_DO);
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("日程提醒");
                config.setFitWindow(true);
                config.setNavBarHidden(0);
                // The same schedule URL, null id and false flag, is used by agentScheduleClick and
                // newSchedule below.
                config.setUrlString(UrlUtils.schedule(null, false));
                UrlUtils.navigation(config);
            } else if ("visiting_arrangements".equalsIgnoreCase(key)) {
                //出诊安排
                if (mUserBean == null || mUserBean.getStudio() == null) {
                    return;
                }

                EventUtil.onEvent(getContext(), EventId.STUDIO_MEDICAL_SERVICE, "type", "工作室");
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("出诊安排");
                config.setFitWindow(true);
                config.setNavBarHidden(0);
                config.setUrlString(UrlUtils.offline(mStudioId));
                UrlUtils.navigation(config);
            } else if ("studio_settings".equalsIgnoreCase(key)) {
                //工作室设置
                if (mUserBean == null || mUserBean.getStudio() == null) {
                    return;
                }
                EventUtil.onEvent(getContext(), EventId.STUDIO_SETTING, "type", "工作室");
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("工作室设置");
                config.setUrlString(UrlUtils.studioSetting(mStudioId, true));
                config.setNavBarHidden(0);
                config.setFitWindow(true);
                UrlUtils.navigation(config);
            } else if ("studio_member".equals(key)) {
                //工作室成员
                EventUtil.onEvent(getContext(), EventId.STUDIO_SETTING, "type", "工作室成员");
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("工作室成员");
                config.setUrlString(UrlUtils.studioMember());
                UrlUtils.navigation(config);
                UMengMgr.onEventObject(getContext(), "studio_member");
            } else if ("VIDEO_CONSULTATION".equals(key)) {
                //视频咨询
                EventUtil.onEvent("studio_video");
                EventUtil.onEvent(getContext(), EventId.STUDIO_SETTING, "type", "视频咨询");
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("视频咨询");
                config.setUrlString(UrlUtils.videoChatSet());
                UrlUtils.navigation(config);
            } else if ("AUDIO_CONSULTATION".equals(key)) {
                //语音咨询
                EventUtil.onEvent("studio_voice");
                EventUtil.onEvent(getContext(), EventId.STUDIO_SETTING, "type", "语音咨询");
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("语音咨询");
                config.setUrlString(UrlUtils.audioChatSet());
                UrlUtils.navigation(config);
            }
        }

        @Override
        public void agentScheduleClick() {

            // Opens the same schedule page as the schedule_reminder menu key, but without the user
            // and studio checks or the analytics event.
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("日程提醒");
            config.setFitWindow(true);
            config.setNavBarHidden(0);
            config.setUrlString(UrlUtils.schedule(null, false));
            UrlUtils.navigation(config);
        }

        /**
         * 新增日程
         */
        @Override
        public void newSchedule() {
            // Opens the schedule page with exactly the same config as agentScheduleClick.
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("日程提醒");
            config.setFitWindow(true);
            config.setNavBarHidden(0);
            config.setUrlString(UrlUtils.schedule(null, false));
            UrlUtils.navigation(config);
        }

        @Override
        public void clickedMyProxyService(ProxyPlatformServiceData.DataBean proxyService) {
            EventUtil.onEvent(getContext(), "agent_my");
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("代理详情");
            // The detail page is addressed only by the tapped proxy's id.
            config.setUrlString(UrlUtils.proxyDetail(proxyService.getId()));
            UrlUtils.navigation(config);
        }

        @Override
        public void myProxyMoreClick() {
            EventUtil.onEvent(getContext(), "agent_my");
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("我的代理");
            config.setUrlString(UrlUtils.proxyList(mStudioId));
            UrlUtils.navigation(config);
        }


        @Override
        public void bannerClick(AdvertisementsData.DataBean dataBean) {
            // The banner's attach value picks the target. "0" opens the studio page named by
            // attrIdent, "1" and "2" open linkUrl titled with the description, and any other value
            // opens nothing. The analytics event is still sent every time, with an empty map for
            // unknown values.
            Map<String, Object> data = new HashMap<>();
            if ("0".equals(dataBean.getAttach())) {
                data.put("type", "工作室主页");
                if (dataBean.getAttrIdent() != null) {
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    // false is passed here, unlike the header settings click, and the studio id
                    // comes from the banner rather than from mStudioId.
                    config.setUrlString(UrlUtils.studioSetting(dataBean.getAttrIdent(), false));
                    config.setNavBarHidden(0);
                    config.setFitWindow(true);
                    UrlUtils.navigation(config);
                }

            } else if ("1".equals(dataBean.getAttach())) {
                data.put("type", "长图");
                if (dataBean.getLinkUrl() != null) {
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setUrlString(dataBean.getLinkUrl());
                    config.setTitle(dataBean.getDescription());
                    UrlUtils.navigation(config);
                }
            } else if ("2".equals(dataBean.getAttach())) {
                data.put("type", "外链");
                if (dataBean.getLinkUrl() != null) {
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setUrlString(dataBean.getLinkUrl());
                    config.setTitle(dataBean.getDescription());
                    UrlUtils.navigation(config);
                }
            }
            EventUtil.onEvent(getContext(), EventId.STUDIO_BANNER, data);
        }

        @Override
        public void studioDataMoreClick() {
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("工作室");
            // Opens a page loaded from the app's assets folder instead of a server URL.
            config.setUrlString("file:///android_asset/test.html");
            UrlUtils.navigation(config);
        }

        @Override
        public void studioMemberClick(StudioMemberListData.UsersBean member) {
            EventUtil.onEvent(getContext(), EventId.STUDIO_MEMBERS);
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("成员信息");
            config.setNavBarHidden(0);
            config.setFitWindow(true);
            // Member info needs both the current studio id and the tapped member's id. The two
            // flags are passed as false and true.
            config.setUrlString(UrlUtils.studioMemberInfo(mStudioId, member.getId(), false, true));
            UrlUtils.navigation(config);
        }

        @Override
        public void studioTaskAdd() {
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("添加工作室任务");
            config.setUrlString("file:///android_asset/test.html");
            UrlUtils.navigation(config);
        }

        @Override
        public void studioTaskMoreClick() {
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("工作室任务列表");
            config.setUrlString("file:///android_asset/test.html");
            UrlUtils.navigation(config);
        }

        @Override
        public void toHealthPackPage() {
            EventUtil.onEvent(getContext(), "studio_more_health");
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("健康包管理");
            // The health pack management page is scoped to the current studio, with false passed
            // as the first flag.
            config.setUrlString(UrlUtils.healthPackManage(false, mStudioId));
            UrlUtils.navigation(config);
        }

        @Override
        public void toServicePackPage() {
            EventUtil.onEvent(getContext(), "studio_more_service");
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("团队服务推荐");
            // The team service recommendation page is scoped to the current studio in the same
            // way.
            config.setUrlString(UrlUtils.servicePackRecommend(false, mStudioId));
            UrlUtils.navigation(config);
        }

        @Override
        public void clickedServicePack(StudioServicePackData.DataBean dataBean) {
            EventUtil.onEvent(getContext(), "studio_health_detail");
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("服务包详情");
            // The service pack detail page is addressed only by the pack's id.
            config.setUrlString(UrlUtils.servicePackage(dataBean.getId()));
            UrlUtils.navigation(config);
        }

        @Override
        public void clickedHealthPack(StudioHealthPackData.DataBean dataBean) {
            EventUtil.onEvent(getContext(), "studio_service_detail");
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("健康包详情");
            config.setFitWindow(true);
            config.setNavBarHidden(0);
            // The health pack detail page opens full window with the nav bar flag 0, keyed by the
            // pack's id.
            config.setUrlString(UrlUtils.healthPackage(dataBean.getId()));
            UrlUtils.navigation(config);
        }
    };

    @Override
    public void onItemClicked(View view, int position) {
        // position is used directly as an index into mProxyList. The adapter must therefore report
        // positions relative to its own data, not the wrapper's header-shifted positions.
        PlatformRecommendServiceData.DataBean dataBean = mProxyList.get(position);
        EventUtil.onEvent(getContext(), "studio_service_detail");
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        config.setTitle("平台代理推荐");
        config.setUrlString(UrlUtils.proxyDetail(dataBean.getId()));
        UrlUtils.navigation(config);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results are sorted in order: brace-enclosed JSON, then a weixin.qq.com link, then
        // any other http link, and anything else is reported as unrecognised.
        if (requestCode == REQ_SCAN && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                String qrCode = data.getStringExtra("qrCode");
                // The whole string must start with "{", end with "}" and contain no whitespace. So
                // a compact {"source":...} qualifies, but "{\"a\": 1}" with a space fails every
                // pattern and ends at the unrecognised toast.
                if (RegexUtil.matchs("^\\{\\S*\\}$", qrCode)) {
                    MQrCode mQrCode;
                    try {
                        // Text that looks like JSON but does not parse as MQrCode is shown raw
                        // through defaultQrCodeHander.
                        mQrCode = JSON.parseObject(qrCode, MQrCode.class);
                    } catch (com.alibaba.fastjson.JSONException e) {
                        defaultQrCodeHander(qrCode);
                        return;
                    }
                    // Only a "mumian" code of type 0 with a non-empty id offers a join request.
                    // Any other well-formed JSON is shown as plain content.
                    if ("mumian".equals(mQrCode.getSource()) && mQrCode.getType() == 0 && !TextUtils.isEmpty(mQrCode.getId())) {
                        new HintDialog(getContext()).setDialogTitle("提示")
                                .setDialogMessage(String.format("确认申请加入%s吗？", mQrCode.getName()))
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // A loading dialog covers the join request. The confirm
                                        // dialog is dismissed only on success, so after a server
                                        // error it stays open for another attempt.
                                        showLoadingDialog();
                                        RetrofitMgr.getInstance().create(AppService.class)
                                                .applyJoin(mQrCode.getId())
                                                .compose(NetScheduler.<BaseResp>switchSchedulers())
                                                .subscribe(new RequestObservable<BaseResp>() {
                                                    @Override
                                                    public void doSuccess(BaseResp resp) {
                                                        dismissLoadingDialog();
                                                        if (resp.isSuccess()) {
                                                            ToastUtil.toastLongMessage("申请已提交");
                                                            dialog.dismiss();
                                                        } else {
                                                            ToastUtil.toastLongMessage(resp.getMessage());
                                                        }
                                                    }

                                                    @Override
                                                    public void doFail(Throwable error) {
                                                        dismissLoadingDialog();
                                                        showShortToast(error.getMessage());
                                                    }
                                                });
                                    }
                                })
                                .show();
                    } else {
                        defaultQrCodeHander(qrCode);
                    }
                } else if (RegexUtil.matchs("^(http|HTTP)(s|S)?://weixin.qq.com/\\S*", qrCode)) {
                    showShortToast("请使用微信扫描该二维码");
                } else if (RegexUtil.matchs("^(http|HTTP)(s|S)?\\S*", qrCode)) {
                    new HintLinkDialog(getContext()).setDialogTitle("提示")
                            .setDialogMessage("如需浏览，请复制链接后使用浏览器打开该页面。")
                            .setDialogLink(qrCode)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("复制链接", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Copies the scanned link with a null label, then confirms
                                    // with a toast.
                                    ClipboardUtil.copy(getContext(), null, qrCode);
                                    showShortToast("复制成功");
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    showShortToast("无法识别~");
                }
            }
        }
    }

    /**
     * Fallback for scanned text: passes it unchanged under the "content" extra to
     * QrCodeContentShowActivity.
     */
    private void defaultQrCodeHander(String qrCode) {
        Intent intent = new Intent(getContext(), QrCodeContentShowActivity.class);
        intent.putExtra("content", qrCode);
        startActivity(intent);
    }


    /**
     * 平台服务包列表
     */
    private void requestPlatformServicePackList(String studioId, int pageNum, int pageSize) {
        // Without a studio, no request is made. The list is emptied, the grid redrawn and any open
        // refresh header or load-more footer closed.
        if (studioId == null) {
            mProxyList.clear();
            mHeaderAndFooterWrapper.notifyDataSetChanged();
            mLayoutSrl.closeHeaderOrFooter();
            return;
        }
        RetrofitMgr.getInstance().create(AppService.class)
                .platformRecommendService(pageNum, pageSize, studioId)
                .compose(NetScheduler.<BaseResp<PlatformRecommendServiceData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<PlatformRecommendServiceData>>() {
                    @Override
                    public void doSuccess(BaseResp<PlatformRecommendServiceData> resp) {
                        if (resp.isSuccess()) {
                            PlatformRecommendServiceData payload = resp.getPayload();
                            List<PlatformRecommendServiceData.DataBean> dataBeans = payload.getData();
                            // The server's pageNum, not the argument, decides whether to replace
                            // the list. A response for page 1 clears first, and later pages
                            // append.
                            int pageNum = payload.getPageNum();
                            int pages = payload.getPages();
                            int total = payload.getTotal();
                            // Advanced after every successful response. For example, page 1 of 3
                            // leaves mPageNum at 2 with load-more enabled, and page 3 of 3
                            // disables load-more.
                            mPageNum += 1;
                            if (pageNum == 1) {
                                mProxyList.clear();
                            }
                            if (dataBeans != null) {
                                mProxyList.addAll(dataBeans);
                            }
                            // Load-more stays enabled only while the returned page is below the
                            // page count; equal or greater turns it off.
                            mLayoutSrl.setEnableLoadMore(pageNum < pages ? true : false);
                            mLayoutSrl.closeHeaderOrFooter();
                            mHeaderAndFooterWrapper.notifyDataSetChanged();
                        } else {
                            // A server-side failure closes the spinner and redraws without
                            // touching mPageNum or the list.
                            mLayoutSrl.closeHeaderOrFooter();
                            mHeaderAndFooterWrapper.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void doFail(Throwable error) {
                        mLayoutSrl.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * 监听服务和健康包变化
     */
    @Subscriber(tag = "HEALTHPACKMANAGE_CHANGE")
    public void onEventBusOHealthPackChange(boolean bool) {
        Log.d(TAG, "onEventBusOHealthPackChange() called with: bool = [" + bool + "]");
        mPageNum = 1;
    }
}
