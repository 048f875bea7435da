/*
 * Shows the signed-in user's profile screen: header details, studio status, a wallet balance card
 * and a menu list, all rebuilt from the application's UserBean. initUI and initData register this
 * fragment with the user provider, EventBus and several manager singletons, and onDestroy removes
 * every one of those registrations. updateUI is the single redraw path; it runs from initData,
 * onResume, the provider's notifyDataSetChanged and onStudioChanged. Two Retrofit requests feed
 * it: originalBalance fills the wallet card, and getInfoFromService reloads user info behind a
 * retry page. Unread counts from the order and conversation managers land on menu items and redraw
 * the list.
 */
package com.evvivio.mumian.module.main.me;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.widget.CircleImageView;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.obvetor.other.UMengMgr;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsFragment;
import com.evvivio.mumian.app.CheckUtil;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserInfoProvider;
import com.evvivio.mumian.app.UserStudioChangedListener;
import com.evvivio.mumian.common.abs.BaseOnBadgeListener;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.OriginalBalanceData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.UserInfo;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.ConversationMessageMgr;
import com.evvivio.mumian.common.mgr.OrderRedPointMgr;
import com.evvivio.mumian.common.mgr.VersionUpdateMgr;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.widget.DoubleWalletView;
import com.evvivio.mumian.common.widget.TouchView;
import com.evvivio.mumian.common.widget.dialog.RegisterRedBagDialog;
import com.evvivio.mumian.common.widget.dialog.StudioCardDialog;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.me.setting.MeSettingActivity;
import com.evvivio.mumian.module.main.ordermanagement.OrderManagementActivity;
import com.evvivio.mumian.module.main.wallet.WalletMainActivity;
import com.evvivio.mumian.test.AppTestInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的界面
 * MeFragment
 */

public class MeFragment extends AbsFragment implements UserInfoProvider.UserInfoProviderAdapter, UserStudioChangedListener, MeItemListAdapter.OnMeItemListener {

    /**
     * Header views; updateUI fills the name, hospital, department, grade and avatar from the
     * current UserBean.
     */
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_grade)
    TextView mTvGrade;
    @BindView(R.id.me_verified)
    Button mBtnCerif;
    @BindView(R.id.layout_studio_page)
    ConstraintLayout mStudioPage;
    @BindView(R.id.rlv_me_item_list)
    RecyclerView mMeItemListView;
    private MeItemListAdapter mMeListAdapter;
    /**
     * updateUI clears and refills this list on every call, choosing items by user type, then asks
     * the adapter to redraw.
     */
    private List<MeItem> mMeItems = new ArrayList<>();
    @BindView(R.id.wv_money_double)
    DoubleWalletView mDoubleWalletView;
    @BindView(R.id.layout_pager)
    RelativeLayout mPage;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.layout_me_complete_details)
    RelativeLayout mLayoutUnComplete;
    @BindView(R.id.tv_me_complete_details)
    TextView mtvMeCompleteDetails;
    @BindView(R.id.layout_me_identification)
    RelativeLayout mLayoutIdentification;
    @BindView(R.id.tv_not_joined)
    TextView mTvNotJoined;
    /**
     * Error overlay built over mPage in initData; its retry button calls getInfoFromService again.
     */
    private PageLayout mPageLayout;

    @BindView(R.id.tv_info_fill)
    TextView mTvInfoFill;
    @BindView(R.id.layout_joined_info)
    ConstraintLayout mLayoutJoinedInfo;
    /**
     * Menu items are created once in initUI and reused, so enabled flags and unread counts set on
     * them survive each rebuild of mMeItems.
     */
    private MeItem mItemStudioSetting;
    private MeItem mItemMyStudio;
    private MeItem mItemOrderManage;
    private MeItem mItemWallet;
    private MeItem mItemPlatformService;

    @BindView(R.id.touch)
    TouchView mTouchView;
    private StudioCardDialog mStudioCardDialog;
    /**
     * Cached from the current studio in updateUI: a null studio gives null and 0, and type 2 hides
     * the QR code icon.
     */
    private String mStudioId;
    private int mStudioType;
    @BindView(R.id.view_update)
    View updateView;

    @Override
    public int contentLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public int getFragmentId() {
        return 3;
    }

    @Override
    public void initUI(View mRootView) {
        super.initUI(mRootView);
        // Registers for the provider's notifyDataSetChanged and onStudioChanged callbacks;
        // onDestroy detaches with the same two calls.
        MuMianApplication.getProvider().attachAdapter(this);
        MuMianApplication.getProvider().addStudioChangeListener(this);
        //初始化
        mMeListAdapter = new MeItemListAdapter(getContext(), mMeItems);
        mMeListAdapter.setOnMeItemListener(this);
        mMeItemListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mMeItemListView.setAdapter(mMeListAdapter);
        // The first argument is the item id, which onListItemClicked compares verbatim, so any
        // change here must be matched there.
        mItemStudioSetting = new MeItem("StudioSetting", R.drawable.icon_me_studiosetting, "工作室设置");
        mItemMyStudio = new MeItem("MyStudio", R.drawable.icon_me_mystudio, "我的工作室");
        mItemOrderManage = new MeItem("OrderManage", R.drawable.icon_me_order, "订单管理");
        mItemWallet = new MeItem("Walllet", R.drawable.icon_me_wallet, "我的钱包");
        mItemPlatformService = new MeItem("PlatformService", R.drawable.icon_me_platform, "平台服务");
        // The listeners are fields, so onDestroy removes the same instances that are added here.
        ConversationMessageMgr.getInstance().addOtherStudioListener(otherStudioListener);
        OrderRedPointMgr.getInstance().addListener(onBadgeListener);

        // Finishing the TouchView gesture opens the test info screen.
        mTouchView.setOnTouchFinishListener(new TouchView.OnTouchFinishListener() {
            @Override
            public void onTouch() {
                Intent intent = new Intent(MeFragment.this.getContext(), AppTestInfoActivity.class);
                startActivity(intent);
            }
        });
        VersionUpdateMgr.getInstance().addListener(onVersionCheckListener);
    }

    @Override
    public void initData() {
        super.initData();
        // Needed for the @Subscriber method realNameVerification to receive its tagged event;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        updateUI();
        mStudioCardDialog = new StudioCardDialog(getContext());

        // The error layout's tv_error shows the message and btn_ok triggers retry; it starts
        // hidden until a user-info request fails.
        mPageLayout = new PageLayout.Builder(getContext()).setError(R.layout.layout_page_error_1, R.id.tv_error,
                R.id.btn_ok).create(mPage);
        mPageLayout.setOnRetryClickListener(new PageLayout.OnRetryClickListener() {
            @Override
            public void onRetry() {
                getInfoFromService();
            }
        });
        mPageLayout.hide();
        // First balance load; isRequestBalance is still true here, so the wallet card shows its
        // loading state.
        originalBalance();
        // Initial value of the update dot; later changes arrive through onVersionCheckListener.
        updateView.setVisibility(VersionUpdateMgr.getInstance().isHasNewVersion() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn_me_edit, R.id.btn_navbar_setting, R.id.iv_code, R.id.layout_me_complete_details,
            R.id.layout_me_identification, R.id.tv_not_joined, R.id.wv_money_double, R.id.layout_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_me_edit:
                EventUtil.onEvent(getActivity(), EventId.MY_INFO);
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                // An empty string stands in for the studio id when the user has no studio.
                config.setUrlString(UrlUtils.memberMainPage(userBean.getUserId(), studio != null ? studio.getId() : "",
                        true, true));
                config.setNavBarHidden(0);
                config.setFitWindow(true);
                UrlUtils.navigation(config);
                break;
            case R.id.btn_navbar_setting:
            // Both the nav bar button and the settings row open the same settings screen.
            case R.id.layout_setting:
                EventUtil.onEvent(getActivity(), EventId.MY_SETTING);
                startActivity(new Intent(getContext(), MeSettingActivity.class));
                break;
            case R.id.iv_code:
                EventUtil.onEvent(getActivity(), EventId.STUDIO_QR_CODE, "type", "我的");
                // The studio is read from userBean at click time, so the card shows whatever
                // updateUI last cached.
                mStudioCardDialog.setStudio(userBean.getStudio());
                mStudioCardDialog.show();
                break;
            case R.id.layout_me_identification:
                EventUtil.onEvent(getActivity(), EventId.SETTING_CERTIFICATION);
                //账号实名认证
                CheckUtil.joinStudio(getContext());
                break;
            case R.id.layout_me_complete_details:
                CheckUtil.improvePersonalInformation();
                break;
            case R.id.tv_not_joined:
                CheckUtil.joinStudio(getContext(), true);
                break;
            case R.id.wv_money_double:
                startActivity(new Intent(getContext(), WalletMainActivity.class));
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        // Undoes every registration made in initUI and initData, so no manager keeps calling into
        // a destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MuMianApplication.getProvider().destoryAdapter(this);
        MuMianApplication.getProvider().removeStudioChangeListener(this);
        ConversationMessageMgr.getInstance().removeOtherStudioListener(otherStudioListener);
        OrderRedPointMgr.getInstance().removeListener(onBadgeListener);
        VersionUpdateMgr.getInstance().removeListener(onVersionCheckListener);
    }

    /**
     * Cached by updateUI and the provider callbacks; the click handlers read these instead of the
     * application again.
     */
    private UserBean userBean;
    private Studio studio;

    /**
     * If the application has no user, the studio fields keep their previous values. Example: user
     * type 2, certified, studio type 4 with a studio present gives items StudioSetting, MyStudio,
     * PlatformService, OrderManage and Wallet, all enabled, with the wallet card visible.
     */
    public void updateUI() {
        userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            studio = userBean.getStudio();
            if (studio != null) {
                mStudioId = studio.getId();
                mStudioType = studio.getType();
            } else {
                mStudioId = null;
                mStudioType = 0;
            }
        }
        if (mStudioType == 2) {
            mIvCode.setVisibility(View.GONE);
        } else {
            mIvCode.setVisibility(View.VISIBLE);
        }
        UserInfo mUserInfo = userBean.getInfo();
        mTvName.setText(mUserInfo.getName());
        mTvHospital.setText(mUserInfo.getHospital());
        mTvDepartment.setText(mUserInfo.getDepartment());
        int userType = userBean.getType();
        // Cleared first so repeated calls from onResume and the callbacks never duplicate items.
        mMeItems.clear();
        // Type 1 always lists studio setting and order management; the wallet item is added only
        // when a studio is present and isHasStudios() is not 2.
        if (1 == userType) {
            ImageLoader.display(getActivity(), mCivHead, R.drawable.img_default_avatar_doctor,
                    mUserInfo.getAvatar());

            mTvGrade.setText("主治医生");
            mtvMeCompleteDetails.setText("为了给您提供更好的服务，请完善个人资料");
            mMeItems.add(mItemStudioSetting);
            mMeItems.add(mItemOrderManage);

            if (mUserInfo.getIsCertified() == 1) {// 已认证
                mBtnCerif.setVisibility(View.VISIBLE);
                mLayoutIdentification.setVisibility(View.GONE);
                // A dataIntegrity of 0 or 2 shows the complete-details prompt; any other value
                // hides it.
                if (mUserInfo.getDataIntegrity() == 0 || mUserInfo.getDataIntegrity() == 2) {
                    mLayoutUnComplete.setVisibility(View.VISIBLE);
                } else {
                    mLayoutUnComplete.setVisibility(View.GONE);
                }
            } else {
                mBtnCerif.setVisibility(View.GONE);
                mTvNotJoined.setVisibility(View.VISIBLE);
                mLayoutIdentification.setVisibility(View.VISIBLE);
                mLayoutUnComplete.setVisibility(View.GONE);
            }

            // This block runs after the certification block and overrides it. Example: a certified
            // user with dataIntegrity 0 but isHasStudios() 2 still ends with the prompt hidden and
            // both items disabled.
            if (mUserInfo.isHasStudios() == 2) {
                mLayoutJoinedInfo.setVisibility(View.GONE);
                mTvNotJoined.setVisibility(View.VISIBLE);
                mLayoutUnComplete.setVisibility(View.GONE);
                mItemStudioSetting.setEnabled(false);
                mItemOrderManage.setEnabled(false);
                mDoubleWalletView.setVisibility(View.GONE);
            } else {
                // Being in the studio is decided by getStudio() being non-null, not by the
                // isHasStudios() value.
                if (userBean.getStudio() != null) {
                    // 已加入工作室
                    mLayoutJoinedInfo.setVisibility(View.VISIBLE);
                    mTvNotJoined.setVisibility(View.GONE);
                    mItemStudioSetting.setEnabled(true);
                    mItemOrderManage.setEnabled(true);
                    mDoubleWalletView.setVisibility(View.VISIBLE);
                    mMeItems.add(mItemWallet);
                } else if (mUserInfo.isHasStudios() == 0 || userBean.getStudio() == null) {
                    // 未加入工作室
                    mLayoutJoinedInfo.setVisibility(View.GONE);
                    mTvNotJoined.setVisibility(View.VISIBLE);
                    mItemStudioSetting.setEnabled(false);
                    mItemOrderManage.setEnabled(false);
                    mDoubleWalletView.setVisibility(View.GONE);
                }
            }


        } else if (2 == userType) {
            mTvGrade.setText("助理");
            // Hidden first and shown again only in the certified branch, so uncertified assistants
            // never see the wallet card.
            mDoubleWalletView.setVisibility(View.GONE);
            mMeItems.add(mItemStudioSetting);
            mMeItems.add(mItemMyStudio);
            if (mStudioType == 4) {
                mMeItems.add(mItemPlatformService);
            }
            mMeItems.add(mItemOrderManage);
            mMeItems.add(mItemWallet);
            ImageLoader.display(getActivity(), mCivHead, R.drawable.img_default_avatar_nurse, mUserInfo.getAvatar());
            mItemMyStudio.setEnabled(true);
            if (mUserInfo.getIsCertified() == 1) {// 已认证
                mBtnCerif.setVisibility(View.VISIBLE);
                mLayoutIdentification.setVisibility(View.GONE);
                mDoubleWalletView.setVisibility(View.VISIBLE);
                if (userBean.getStudio() != null) {
                    // 加入工作室
                    mLayoutJoinedInfo.setVisibility(View.VISIBLE);
                    mTvNotJoined.setVisibility(View.GONE);
                    mItemStudioSetting.setEnabled(true);
                    mItemMyStudio.setEnabled(true);
                    mItemOrderManage.setEnabled(true);
                } else {
                    // 没加入工作室
                    mLayoutJoinedInfo.setVisibility(View.GONE);
                    mTvNotJoined.setVisibility(View.VISIBLE);
                    mItemStudioSetting.setEnabled(false);
                    mItemMyStudio.setEnabled(false);
                    mItemOrderManage.setEnabled(false);
                }
                // Only dataIntegrity 1 hides the prompt; any other value shows it with the
                // assistant wording.
                if (mUserInfo.getDataIntegrity() == 1) {
                    mLayoutUnComplete.setVisibility(View.GONE);
                } else {
                    mtvMeCompleteDetails.setText("为了患者更好的了解您，请完善您的资料");
                    mLayoutUnComplete.setVisibility(View.VISIBLE);
                }

            } else {
                mBtnCerif.setVisibility(View.GONE);
                mTvNotJoined.setVisibility(View.VISIBLE);
                mLayoutIdentification.setVisibility(View.VISIBLE);
                mLayoutUnComplete.setVisibility(View.GONE);
                mItemStudioSetting.setEnabled(false);
                mItemMyStudio.setEnabled(false);
                mItemOrderManage.setEnabled(false);
            }
        } else {
            mTvNotJoined.setVisibility(View.VISIBLE);
            mLayoutIdentification.setVisibility(View.VISIBLE);
            mLayoutUnComplete.setVisibility(View.GONE);
        }
        // Redraws the list after mMeItems was refilled and item flags changed.
        updateListUI();

    }

    private void updateListUI() {
        mMeListAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the cached user as certified and switches the header to the not-joined state without a
     * server round trip. For user type 2 it also shows a register red-bag dialog whose invite
     * action dismisses it, toasts and opens the red-bag page.
     */
    @Subscriber(tag = "REALNAMEVERIFCATION")
    private void realNameVerification(boolean refresh) {

        if (userBean != null) {
            userBean.getInfo().setIsCertified(1);
        }
        mTvNotJoined.setVisibility(View.VISIBLE);
        mLayoutJoinedInfo.setVisibility(View.GONE);
        mLayoutIdentification.setVisibility(View.GONE);
        mLayoutUnComplete.setVisibility(View.VISIBLE);
        if (userBean != null && 2 == userBean.getType()) {
            RegisterRedBagDialog registerRedBagDialog = new RegisterRedBagDialog(getContext());
            registerRedBagDialog.setOnRedbagInviteListener(new RegisterRedBagDialog.OnRedbagInviteListener() {
                @Override
                public void onInvite(Dialog dialog) {
                    dialog.dismiss();
                    showLongToast("领取成功");
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setUrlString(UrlUtils.getRegisterRedbag());
                    UrlUtils.navigation(config);
                }
            });
            registerRedBagDialog.show();
        }
    }

    /**
     * On success the new info is stored into userBean and pushed back with setUserBean; this
     * method does not redraw the views itself. A response with isSuccess false or a network error
     * shows the error page with the server or exception message.
     */
    private void getInfoFromService() {
        RetrofitMgr.getInstance().create(AppService.class).usersInfo().compose(NetScheduler.<BaseResp<UserInfo>>switchSchedulers()).subscribe(new RequestObservable<BaseResp<UserInfo>>() {


            @Override
            public void doSuccess(BaseResp<UserInfo> userInfoBaseResp) {
                if (userInfoBaseResp.isSuccess()) {// 成功
                    mPageLayout.hide();
                    // 从新设置一次
                    UserInfo info = userInfoBaseResp.getPayload();
                    userBean.setInfo(info);
                    MuMianApplication.setUserBean(userBean);

                } else {// 错误
                    mPageLayout.showError();
                    mPageLayout.setErrText(userInfoBaseResp.getMessage());
                }
            }

            @Override
            public void doFail(Throwable e) {
                mPageLayout.showError();
                mPageLayout.setErrText(e.getMessage());
            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        // Provider callback: re-reads the user, reloads balance and order badges, then redraws.
        // Nothing happens when there is no user.
        Log.d("MUMIAN_DATA", "我的 - notifyDataSetChanged() called with: ");
        userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            studio = userBean.getStudio();
            if (studio != null) {
                mStudioId = studio.getId();
            }
            originalBalance();
            OrderRedPointMgr.getInstance().req();
            updateUI();
        }
    }

    @Override
    public void onStudioChanged(Studio oldStudio, Studio newStudio) {
        Log.d("MUMIAN_DATA", "我的工作室变化 onStudioChanged() called with: " +
                "oldStudio = [" + oldStudio + "], newStudio = [" + newStudio + "]");
        userBean = MuMianApplication.getUserBean();
        if (userBean != null) {
            studio = userBean.getStudio();
            updateUI();
        }
    }

    /**
     * Only the order total is shown, as the unread count on the order item; the health and service
     * totals go only to the base class.
     */
    BaseOnBadgeListener onBadgeListener = new BaseOnBadgeListener() {
        @Override
        public void onOrderTotal(int orderTotal, int healthTotal, int serviceTotal) {
            super.onOrderTotal(orderTotal, healthTotal, serviceTotal);
            mItemOrderManage.setUnRead(orderTotal);
            updateListUI();
        }
    };

    /**
     * The unread count from other studios appears on the my-studio item.
     */
    ConversationMessageMgr.OtherStudioListener otherStudioListener = new ConversationMessageMgr.OtherStudioListener() {
        @Override
        public void onUnread(int unread) {
            mItemMyStudio.setUnRead(unread);
            updateListUI();
        }
    };

    /**
     * Routes a menu tap by its string id. CheckUtil.checkStudio returning true blocks studio
     * setting, my studio and order management, and the wallet has no check.
     */
    @Override
    public void onListItemClicked(View view, String itemId, Object data) {
        if ("PlatformService".equals(itemId)) {
            UserBean userbean = MuMianApplication.getUserBean();
            if (userbean != null) {
                UserInfo userInfo = userbean.getInfo();
                userInfo.getJoinPlatformStudio();
                int isBrokerage = userInfo.getIsBrokerage();
                UMengMgr.onEventObject(getContext(), "platform_service");
                // isBrokerage 1 opens the platform service settings page; any other value opens
                // the introduction page.
                if (isBrokerage == 1) {
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setTitle("平台服务");
                    config.setUrlString(UrlUtils.platServiceSetting());
                    UrlUtils.navigation(config);
                } else {
                    H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                    config.setTitle("平台服务介绍");
                    config.setUrlString(UrlUtils.platServiceSettingIntro());
                    UrlUtils.navigation(config);
                }

            }

        } else if ("StudioSetting".equals(itemId)) {
            if (CheckUtil.checkStudio(getContext())) {
                return;
            }
            EventUtil.onEvent(getActivity(), EventId.STUDIO_SETTING, "type", "我的");
            H5NavigatorParams.Config config = new H5NavigatorParams.Config();
            config.setTitle("工作室设置");
            config.setUrlString(UrlUtils.studioSetting(studio != null ? studio.getId() : "", true));
            config.setNavBarHidden(0);
            config.setFitWindow(true);
            UrlUtils.navigation(config);
        } else if ("MyStudio".equals(itemId)) {
            if (!CheckUtil.checkStudio(getContext())) {
                startActivity(new Intent(getActivity(), MeStudioActivity.class));
            }
        } else if ("OrderManage".equals(itemId)) {
            if (CheckUtil.checkStudio(getContext())) {
                return;
            }
            startActivity(new Intent(getContext(), OrderManagementActivity.class));

        } else if ("Walllet".equals(itemId)) {
            startActivity(new Intent(getContext(), WalletMainActivity.class));

        } else if ("PlatformService".equals(itemId)) {
            showLongToast("平台服务");
        }
    }

    /**
     * True until the first successful balance response; after that, refreshes update the card
     * without showing the loading state again.
     */
    boolean isRequestBalance = true;

    /**
     * Fetches the balance summary: on success the card shows incomeAmountSumTax as income and
     * amount as balance. A failed or unsuccessful response keeps the previous values on the card.
     */
    private void originalBalance() {
        if (isRequestBalance) {
            mDoubleWalletView.setLoading(true);
        }
        RetrofitMgr.getInstance().create(AppService.class).originalBalance()
                .compose(NetScheduler.<BaseResp<OriginalBalanceData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<OriginalBalanceData>>() {

                    @Override
                    public void doSuccess(BaseResp<OriginalBalanceData> bankInfoBaseResp) {
                        if (bankInfoBaseResp.isSuccess()) {
                            OriginalBalanceData originalBalanceData =
                                    bankInfoBaseResp.getPayload();
                            long amount = originalBalanceData.getAmount();
                            originalBalanceData.getWithdrawalAmount();
                            originalBalanceData.getIncomeAmountSum();
                            long incomeAmountSumTax = originalBalanceData.getIncomeAmountSumTax();
                            originalBalanceData.getSpendingAmountSum();
                            isRequestBalance = false;
                            mDoubleWalletView.setIncome(incomeAmountSumTax);
                            mDoubleWalletView.setBalance(amount);
                        }
                        // Cleared for both successful and unsuccessful responses, so the loading
                        // state never sticks.
                        mDoubleWalletView.setLoading(false);
                    }


                    @Override
                    public void doFail(Throwable e) {
                        mDoubleWalletView.setLoading(false);
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        originalBalance();
        ConversationMessageMgr.getInstance().calcOtherStudioUnread();
        OrderRedPointMgr.getInstance().req();
        updateUI();
    }

    /**
     * Shows or hides the update dot whenever the version manager reports a check result.
     */
    VersionUpdateMgr.OnVersionCheckListener onVersionCheckListener = new VersionUpdateMgr.OnVersionCheckListener() {
        @Override
        public void onCheck(boolean newVersion) {
            updateView.setVisibility(newVersion ? View.VISIBLE : View.GONE);
        }
    };
}
