/*
 * Runs the account settings screen. It reads the cached user bean from MuMianApplication and fills
 * the phone, password, certification, studio and bank-card rows from it. Each row tap then goes to
 * a dialog, another activity, a web page opened through UrlUtils.navigation, or an AppService
 * request. The bean is reloaded whenever the user-info provider calls notifyDataSetChanged, and it
 * is patched in place after a phone change or a certification event. Registration with the
 * provider, VersionUpdateMgr and EventBus happens in initBodyUI and initData and is undone in
 * onDestroy, so the three pairs must stay balanced.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.AppUtil;
import com.obvetor.base.common.utils.CacheUtil;
import com.obvetor.base.common.utils.StringUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.CheckUtil;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserInfoProvider;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.UnDerReviewData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.constant.HttpConst;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.mgr.VersionUpdateMgr;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.dialog.CheckUpdateDialog;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.bankmanagement.BankManageActivity;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MeSettingActivity extends AbsTitleActivity implements UserInfoProvider.UserInfoProviderAdapter {

    @BindView(R.id.tv_bank_card)
    TextView mTvBandCardManage;
    @BindView(R.id.layout_bank_card)
    ViewGroup mLayoutBankCard;
    @BindView(R.id.tv_dissolve)
    ImageView mIvDissolve;
    @BindView(R.id.me_verified)
    Button mMeVerified;
    @BindView(R.id.me_notverified)
    Button mMeNotVerified;

    @BindView(R.id.tv_login_password)
    TextView mTvLoginPassword;
    @BindView(R.id.tv_other_login)
    TextView mTvOtherLogin;
    @BindView(R.id.tv_updata)
    TextView mTvUpdata;
    @BindView(R.id.tv_cache)
    public TextView mTvCache;
    @BindView(R.id.tv_dissolve_hint)
    TextView mTvDissolveHint;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.view_update)
    View mUpdateView;

    /**
     * Kept in a field so onActivityResult can pass results to the dialog that started the update
     * check. It stays null until the update row is first tapped.
     */
    private CheckUpdateDialog checkUpdateDialog;
    /**
     * Snapshot of the application's user bean. It may be null, and setView and most click cases
     * check for that before reading it.
     */
    private UserBean userBean;

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("设置");
        // Attaching this activity lets the provider call notifyDataSetChanged when user info
        // changes. destoryAdapter in onDestroy detaches it.
        MuMianApplication.getProvider().attachAdapter(this);
        VersionUpdateMgr.getInstance().addListener(onVersionCheckListener);
        // The current flag is read once here, so the new-version marker is correct before the
        // listener gives its first callback.
        mUpdateView.setVisibility(VersionUpdateMgr.getInstance().isHasNewVersion() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration is required for the SET_PASSWORD and REALNAMEVERIFCATION subscribers below
        // to receive events. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        userBean = MuMianApplication.getUserBean();
        setView();
    }

    /**
     * Draws every user-dependent row from the userBean field. With a null bean it returns at once
     * and leaves the layout's defaults in place. It is called from initData and from
     * notifyDataSetChanged, after the field has been refreshed.
     */
    public void setView() {
        if (userBean == null) {
            return;
        }
        // The same mobile string feeds two rows: mTvOtherLogin shows it as stored, and mTvPhone
        // shows it after StringUtil.hidePhone.
        mTvOtherLogin.setText(userBean.getMobile());
        mTvPhone.setText(StringUtil.hidePhone(userBean.getMobile()));
        // Only a hasPassword of 1 labels the row as changeable. Any other value, including 0,
        // labels it as not set. The click handler uses the same test to choose which web page to
        // open.
        if (userBean.getInfo().getHasPassword() == 1) {
            mTvLoginPassword.setText("修改");
        } else {
            mTvLoginPassword.setText("未设置");
        }
        // Only an isCertified of 1 shows the verified button. Every other value shows the
        // not-verified one, and exactly one of the pair is visible after this block.
        if (userBean.getInfo().getIsCertified() == 1) {
            mMeVerified.setVisibility(View.VISIBLE);
            mMeNotVerified.setVisibility(View.GONE);
        } else {
            mMeVerified.setVisibility(View.GONE);
            mMeNotVerified.setVisibility(View.VISIBLE);
        }
        // Only type 1 accounts see the dissolve row and the bank-card row. For them the card label
        // depends on bankCardNum being above zero, so a count of 0 or below reads as unbound.
        if (userBean.getType() == 1) {//工作室
            mTvDissolveHint.setVisibility(View.VISIBLE);
            mIvDissolve.setVisibility(View.VISIBLE);
            mLayoutBankCard.setVisibility(View.VISIBLE);
            int bankCardNum = userBean.getInfo().getBankCardNum();
            mTvBandCardManage.setText((bankCardNum > 0 ? "已绑定" : "未绑定"));
        } else {
            mTvDissolveHint.setVisibility(View.GONE);
            mIvDissolve.setVisibility(View.GONE);
            mLayoutBankCard.setVisibility(View.GONE);
        }
    }


    @Override
    public int bodyLayoutId() {
        return R.layout.activity_me_setting;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The size is recomputed on every start, so the row is current after returning from other
        // screens.
        mTvCache.setText(CacheUtil.getTotalCacheSize(this));
        // Prefixes "V" to the value returned by AppUtil.packageName.
        mTvUpdata.setText("V" + AppUtil.packageName(this));
    }

    @OnClick({R.id.tv_updata_hint, R.id.tv_phone_hint, R.id.tv_cache_hint, R.id.tv_me_hint, R.id.layout_bank_card,
            R.id.tv_logout_hint, R.id.tv_help_hint, R.id.tv_login_password_hint, R.id.tv_idea_hint, R.id.auto_layout,
            R.id.tv_law_hint, R.id.tv_dissolve_hint, R.id.tv_notification_hint, R.id.tv_agreement_hint, R.id.tv_role_hint, R.id.btn_logout})
    public void onClick(View view) {
        // A new config is built for each click, but only the cases that open a web page through
        // UrlUtils.navigation fill and use it.
        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
        switch (view.getId()) {
            case R.id.tv_logout_hint://注销账号
                // Cancellation needs the bean's info because underReview later reads its
                // hasPassword flag when it succeeds.
                if (userBean == null || userBean.getInfo() == null) {
                    return;
                }
                underReview();
                break;
            case R.id.tv_phone_hint://更换手机号
                // The event is logged before the null and empty checks, so taps made with no
                // stored number still count.
                EventUtil.onEvent(this, EventId.SETTING_CHANGE_PHONE_NUMBER);
                if (userBean == null || userBean.getMobile() == null || userBean.getMobile().isEmpty()) {
                    return;
                }
                Intent phoneIntent = new Intent(this, MeSettingPhoneActivity.class);
                phoneIntent.putExtra("mobile", userBean.getMobile());
                // onActivityResult matches request code 100 to apply the new number, so the two
                // values must stay the same.
                startActivityForResult(phoneIntent, 100);
                break;
            case R.id.layout_bank_card://银行卡管理
                startActivity(new Intent(this, BankManageActivity.class));
                break;
            case R.id.tv_dissolve_hint://解散工作室
                EventUtil.onEvent(this, EventId.SETTING_DISSOLVE_STUDIO);
                new HintDialog(this)
                        .setDialogTitle("提示")
                        .setDialogMessage("如想解散工作室，请联系专属客服为您办理")
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.tv_cache_hint://清楚缓存
                EventUtil.onEvent(this, EventId.SETTING_CLEAR_CACHE);
                // The message embeds the size text currently shown. Confirming clears the cache
                // and then recomputes that text, so the row updates without a restart.
                new HintDialog(this)
                        .setDialogTitle("清除缓存")
                        .setDialogMessage("您当前缓存" + mTvCache.getText().toString() + "，要清除缓存吗")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CacheUtil.clearAllCache(MeSettingActivity.this);
                                mTvCache.setText(CacheUtil.getTotalCacheSize(MeSettingActivity.this));
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.tv_updata_hint://版本更新
                // The loading dialog is closed in both listener callbacks. Only a check that finds
                // no update shows the already-latest toast.
                showLoadingDialog();
                EventUtil.onEvent(this, EventId.SETTING_VERSION_UPDATE);
                // A new dialog replaces the field on each tap, so onActivityResult always forwards
                // to the most recent check.
                checkUpdateDialog = new CheckUpdateDialog(this);
                checkUpdateDialog.setOnCheckUpdateListener(new CheckUpdateDialog.OnCheckUpdateListener() {
                    @Override
                    public void onUpdated(boolean isUpdate, String versionName) {
                        if (!isUpdate) {
                            showShortToast("当前已是最新版本~");
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFail(String failUrl, String msg) {
                        dismissLoadingDialog();
                    }
                });
                checkUpdateDialog.initCheck(true);

                break;
            case R.id.tv_agreement_hint://医生注册协议
                new HashMap<>();
                EventUtil.onEvent(this, EventId.DR_REGISTRATION_AGREEMENT, "type", "设置页");
                config.setTitle("医生注册协议");
                config.setUrlString(UrlUtils.registrationAgreement());
                UrlUtils.navigation(config);
                break;
            case R.id.tv_law_hint://法律声明与隐私政策
                new HashMap<>();
                EventUtil.onEvent(this, EventId.PRIVACY_POLICY, "type", "设置页");
                config.setTitle("法律声明与隐私政策");
                config.setUrlString(UrlUtils.privacyPolicy());
                UrlUtils.navigation(config);
                break;
            case R.id.tv_idea_hint://意见反馈
                EventUtil.onEvent(this, EventId.SETTING_FEEDBACK);
                config.setTitle("意见反馈");
                config.setUrlString(UrlUtils.feedback());
                UrlUtils.navigation(config);
                break;
            case R.id.tv_help_hint://帮助中心
                EventUtil.onEvent(this, EventId.SETTING_HELP);
                config.setTitle("帮助中心");
                config.setUrlString(UrlUtils.helpCenter());
                UrlUtils.navigation(config);
                break;
            case R.id.tv_me_hint://关于我们
                EventUtil.onEvent(this, EventId.SETTING_ABOUT_US);
                startActivity(new Intent(this, MeSettingMeActivity.class));
                break;
            case R.id.tv_notification_hint:
                EventUtil.onEvent(this, EventId.SETTING_REMINDER);
                config.setTitle("通知提醒设置");
                config.setUrlString(UrlUtils.setNotificationReminder());
                UrlUtils.navigation(config);
                break;
            case R.id.tv_login_password_hint://登录密码设置
                if (userBean == null) {
                    return;
                }
                // Uses the same hasPassword test as setView, so the row label and the page that
                // opens always agree. A value of 1 opens the change page; anything else opens the
                // set page.
                if (userBean.getInfo().getHasPassword() == 1) {//修改密码

                    EventUtil.onEvent(this, EventId.SETTING_FORGET_PASSWORD);
                    config.setTitle("修改登录密码");
                    config.setUrlString(UrlUtils.updateLoginPassword());
                    UrlUtils.navigation(config);

                } else {//设置密码
                    EventUtil.onEvent(this, EventId.SETTING_LOGIN_PASSWORD);
                    config.setTitle("设置登录密码");
                    config.setUrlString(UrlUtils.setLoginPassword());
                    UrlUtils.navigation(config);

                }
                break;
            case R.id.auto_layout://认证
                // This event is logged even when the bean is missing. The start event below is
                // logged only for uncertified users, just before CheckUtil.joinStudio.
                EventUtil.onEvent(this, EventId.SETTING_CERTIFICATION);
                if (userBean == null) {
                    return;
                }
                // Certified users only see an informational dialog, and the early return skips the
                // join flow.
                if (userBean.getInfo().getIsCertified() == 1) {
                    new HintDialog(this)
                            .setDialogTitle("提示")
                            .setDialogMessage("您已完成认证")
                            .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                    return;
                } else {
                    EventUtil.onEvent(this, EventId.SETTING_CERTIFICATION_START);
                    CheckUtil.joinStudio(this);
                }
                break;
            case R.id.tv_role_hint://变更角色
                String hint = "如想变更角色，请先退出当前所有工作室，联系专属客服为您办理~";
                // Studio accounts (type 1) get the dissolve-first wording. Other types, and a null
                // bean, keep the leave-all-studios wording.
                if (userBean != null && userBean.getType() == 1) {
                    hint = "如想变更角色，请先解散当前工作室，联系专属客服为您办理";
                }
                EventUtil.onEvent(this, EventId.SETTING_CHANGE_ROLES);
                new HintDialog(this)
                        .setDialogTitle("提示")
                        .setDialogMessage(hint)
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.btn_logout:
                // The server logout runs only after the user confirms this dialog. Cancelling just
                // closes it.
                new HintDialog(this)
                        .setDialogTitle("提示")
                        .setDialogMessage("是否退出当前账号")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestLogout();
                                dialog.dismiss();
                            }
                        }).show();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the update dialog first, whatever its request code. The phone
        // check below still runs afterwards.
        if (checkUpdateDialog != null) {
            checkUpdateDialog.onViewResult(requestCode, resultCode, data);
        }
        // The returned number is applied only for request 100 with result code 1000. The bean is
        // written back to the application so that later getUserBean calls see the new number, and
        // both phone rows are redrawn here instead of through setView.
        if (requestCode == 100 && resultCode == 1000) {//更换手机号
            if (userBean == null){
                return;
            }
            String mobile = data.getStringExtra("mobile");
            userBean.setMobile(mobile);
            MuMianApplication.setUserBean(userBean);
            mTvOtherLogin.setText(mobile);
            mTvPhone.setText(StringUtil.hidePhone(mobile));
        }
    }

    /**
     * 设置密码成功
     */
    @Subscriber(tag = "SET_PASSWORD")
    private void setPassword(boolean isFrist) {
        // Any SET_PASSWORD event sends the user through MuMianApplication.relogin.
        MuMianApplication.relogin(getApplicationContext());
    }


    /**
     * 实名认证成功
     */
    @Subscriber(tag = "REALNAMEVERIFCATION")
    private void realNameVerification(boolean isFrist) {
        // Patching the cached bean makes a later tap on the certification row show the
        // already-certified dialog. The two buttons are toggled directly instead of rerunning
        // setView.
        userBean.getInfo().setIsCertified(1);
        mMeVerified.setVisibility(View.VISIBLE);
        mMeNotVerified.setVisibility(View.GONE);
    }

    /**
     * 退出登录
     */
    public void requestLogout() {
        // The loading dialog is shown before the request and dismissed first in both callbacks.
        // This keeps it from staying open when relogin or the force-logout dialog follows.
        showLoadingDialog();
        EventUtil.onEvent(this, EventId.LOG_OUT);
        RetrofitMgr.getInstance().create(AppService.class).logout()
                .compose(NetScheduler.<BaseResp>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp bean) {
                        dismissLoadingDialog();
                        // A token-expired code is handled the same as success and leads to
                        // relogin. Any other code, and a network failure in doFail, ends in
                        // forceLogout.
                        if (bean.isSuccess() || HttpConst.ErrCode.AUTH_TOKEN_IS_EXPIRED.getErrCode().equals(bean.getCode())) {
                            EventUtil.onEvent(MeSettingActivity.this, EventId.SETTING_CLOSE_ACCOUNT_SUCCESS);
                            MuMianApplication.relogin(getApplicationContext());
                        } else {
                            EventUtil.onEvent(MeSettingActivity.this, EventId.SETTING_CLOSE_ACCOUNT_FAILED);
                            forceLogout();
                        }
                    }

                    @Override
                    public void doFail(Throwable t) {
                        dismissLoadingDialog();
                        forceLogout();
                    }
                });
    }

    /**
     * Gives the user a way out when the server logout did not succeed. Confirming calls relogin
     * locally without another request; cancelling keeps the current session and screen.
     */
    private void forceLogout() {
        new HintDialog(this)
                .setDialogTitle("提示")
                .setDialogMessage("退出失败，是否强制退出?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("强制退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        MuMianApplication.relogin(getApplicationContext());
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes all three registrations made in initBodyUI and initData for this activity.
        EventBus.getDefault().unregister(this);
        MuMianApplication.getProvider().destoryAdapter(this);
        VersionUpdateMgr.getInstance().removeListener(onVersionCheckListener);
    }

    @Override
    public void notifyDataSetChanged() {
        // Called by the provider when user info changes. It replaces the field with the
        // application's current bean instead of patching the old one, then redraws every row.
        userBean = MuMianApplication.getUserBean();
        setView();
    }

    /**
     * Asks the server about account cancellation before opening the cancellation flow. A failed
     * request or a network error only shows a toast with the server message or the throwable's
     * message.
     */
    private void underReview() {
        RetrofitMgr.getInstance().create(AppService.class).underReview()
                .compose(NetScheduler.<BaseResp<UnDerReviewData>>switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<UnDerReviewData>>() {
                    @Override
                    public void doSuccess(BaseResp<UnDerReviewData> resp) {
                        if (resp.isSuccess()) {
                            // The outer success means the request was accepted. The payload's own
                            // flag then decides between opening MeSettingLogoutReadActivity and
                            // the already-submitted toast.
                            if (resp.getPayload().isSuccess()) {
                                EventUtil.onEvent(MeSettingActivity.this, EventId.SETTING_CLOSE_ACCOUNT);
                                Intent intent = new Intent(MeSettingActivity.this, MeSettingLogoutReadActivity.class);
                                // The hasPassword flag is passed on as the HasPassword extra for
                                // the next screen. The tv_logout_hint click already checked that
                                // the bean's info is present.
                                intent.putExtra("HasPassword", userBean.getInfo().getHasPassword());
                                startActivity(intent);

                            } else {
                                showShortToast("您的注销申请已提交，请耐心等候~");
                            }
                        } else {
                            showShortToast(resp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable t) {
                        showShortToast(t.getMessage());
                    }
                });
    }

    /**
     * This field is set when the activity is constructed, so it already exists when initBodyUI
     * registers it. The same instance is passed to removeListener in onDestroy.
     */
    VersionUpdateMgr.OnVersionCheckListener onVersionCheckListener = new VersionUpdateMgr.OnVersionCheckListener() {
        @Override
        public void onCheck(boolean isHasNewVersion) {
            mUpdateView.setVisibility(isHasNewVersion ? View.VISIBLE : View.GONE);
        }
    };
}
