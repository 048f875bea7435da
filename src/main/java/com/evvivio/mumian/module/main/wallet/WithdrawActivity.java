/*
 * Runs the withdrawal screen: it loads the withdrawable balance, the first bound bank card and the
 * taxpayer identity, each through its own StatusLayout, and then sends a withdrawal application.
 * Each edit of the amount field restarts a 300 ms timer on mTimerHandler, and when the timer fires
 * it asks the server for the tax on that amount. The replies fill the shared fields
 * withdrawalAmount, mBankCardId and isBindCard, and the withdraw button reads them together with
 * mStudioId. EventBus tags for bank card bind or unbind and for real-name verification reload the
 * matching section.
 */
package com.evvivio.mumian.module.main.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.RegexUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.CheckUtil;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.app.UserInfoProvider;
import com.evvivio.mumian.common.CashierInputFilter;
import com.evvivio.mumian.common.bean.UserBean;
import com.evvivio.mumian.common.bean.http.BankCardData;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.IdentifyData;
import com.evvivio.mumian.common.bean.http.OriginalBalanceData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.dto.BalanceAmountDto;
import com.evvivio.mumian.common.bean.http.dto.WithdrawalApplyDto;
import com.evvivio.mumian.common.constant.BankConst;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.ImageLoader;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.pagelayout.StatusLayout;
import com.evvivio.mumian.module.UrlUtils;
import com.evvivio.mumian.module.main.bankmanagement.BindBankCardActivity;
import com.evvivio.mumian.module.main.bankmanagement.UnbindBankCardActivity;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 提现
 */
public class WithdrawActivity extends AbsTitleActivity implements TextWatcher, UserInfoProvider.UserInfoProviderAdapter {

    @BindView(R.id.tv_Withdrawable)
    TextView mTvWithdrawable;
    @BindView(R.id.tv_taxes)
    TextView mTvTaxes;
    @BindView(R.id.tv_withdraw_amount)
    EditText mTvWithdrawAmount;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.btn_withdraw)
    Button mBtnWithdraw;
    @BindView(R.id.tv_withdraw_desc)
    TextView mTvWithdrawDesc;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.pb_taxes)
    ProgressBar pb_taxes;
    @BindView(R.id.tv_taxes_hint)
    TextView tv_taxes_hint;
    @BindView(R.id.layout_certification)
    View mLayoutCertification;
    @BindView(R.id.layout_taxpyer)
    View mLayoutTaxpyer;
    @BindView(R.id.tv_taxpayer_name)
    TextView mTvTaxpayerName;
    @BindView(R.id.tv_idnum)
    TextView mTvIdnum;

    @BindView(R.id.layout_bankcard)
    ConstraintLayout mLayoutBankCard;
    @BindView(R.id.tv_bankname)
    TextView mTvBankname;
    @BindView(R.id.tv_bankcard_no)
    TextView mTvBankcardNo;
    @BindView(R.id.iv_bank)
    ImageView mIvBank;
    @BindView(R.id.layout_bind_bankcard)
    CardView mLayoutBindBankCard;

    View mVLine;
    @BindView(R.id.tv_unbind)
    TextView mTvUnbind;
    @BindView(R.id.tv_warn)
    TextView mTvWarn;
    @BindView(R.id.status_withdraw)
    StatusLayout mStatusWithdraw;
    @BindView(R.id.status_taxpayer)
    StatusLayout mStatusTaxpayer;
    @BindView(R.id.status_bank)
    StatusLayout mStatusBank;

    @BindView(R.id.card_withdraw_way)
    CardView cardWithdrawWay;
    @BindView(R.id.card_withdraw)
    CardView cardWithdraw;
    @BindView(R.id.card_taxpayer)
    CardView cardTaxpayer;

    @BindView(R.id.v_withdraw_line)
    View mVWithdrawLine;

    @BindView(R.id.tv_withdraw_all)
    TextView mTvWithdrawAll;

    @BindView(R.id.tv_labor_fee_text)
    TextView tvLaborFeeText;
    @BindView(R.id.tv_taxes_text)
    TextView tvTaxesText;
    @BindView(R.id.tv_withdraw_way_text)
    TextView tvWithdrawWayText;
    @BindView(R.id.tv_Withdrawable_text)
    TextView tvWithdrawableText;
    @BindView(R.id.tv_taxpayer_text)
    TextView tvTaxpayerText;

    @BindView(R.id.tv_rule_desc)
    TextView tv_rule_desc;
    @BindView(R.id.layout_withdrawable)
    ConstraintLayout mLayoutWithdrawable;
    @BindView(R.id.tv_verified)
    TextView mTvVerified;
    @BindView(R.id.tv_bankcard_type)
    TextView mTvBankcardType;

    /**
     * Withdrawable balance in cents, as returned by the balance request and shown with
     * pennyFormatDecimal. It stays 0 until that request succeeds, so tapping "withdraw all" before
     * then fills the field with the formatted zero.
     */
    long withdrawalAmount;

    /**
     * Created during field initialisation, so it posts to the thread that constructs the activity.
     * It carries only the pending debounced tax runnable, which afterTextChanged clears and
     * onDestroy removes.
     */
    Handler mTimerHandler = new Handler();

    /**
     * Amount of the latest tax request. Replies for any other amount are ignored.
     */
    private long mTaxAmount;

    /**
     * Three states: null until the identity request reaches checkIdentify, then true or false for
     * whether the taxpayer layout or the certification prompt is shown.
     */
    private Boolean isCheckIdCard = null;
    /**
     * Three states: null before the bank card reply and after a non-success reply, true when a
     * card was listed, false when the list was empty. withdrawal() blocks only on false, so null
     * lets the request go ahead.
     */
    private Boolean isBindCard = null;
    /**
     * Id of the first card in the bound card list, or null when the list is empty. The withdraw
     * button refuses to continue while it is empty, and it is passed to the unbind screen as the
     * "id" extra.
     */
    private String mBankCardId;
    private String mStudioId;

    /**
     * Reads the current studio from the application. If there is none, mStudioId stays null and is
     * sent as null with both the tax request and the withdrawal application.
     */
    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        Studio studioInfo = MuMianApplication.getStudio();
        if (studioInfo != null) {
            mStudioId = studioInfo.getId();
        }
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_withdraw;
    }

    /**
     * Starts the three loading requests, which run independently and may finish in any order. The
     * adapter attachment and the EventBus registration made here are undone in onDestroy. The
     * button starts activated because the amount field starts empty, matching what
     * afterTextChanged does for empty text.
     */
    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("提现");
        mTvWithdrawAmount.addTextChangedListener(this);
        originalBalance();
        bankCard();
        getIdentify();
        MuMianApplication.getProvider().attachAdapter(this);
        // Filters are set after the listener, so text the filter rejects never reaches
        // afterTextChanged. The allowed format is decided inside CashierInputFilter.
        mTvWithdrawAmount.setFilters(new InputFilter[]{new CashierInputFilter()});
        EventBusUtil.register(this);
        mBtnWithdraw.setActivated(true);
        tv_rule_desc.setText(Html.fromHtml(rule));
    }

    /**
     * Rendered with Html.fromHtml. The &nbsp; entities indent each item and <br> breaks lines,
     * because plain spaces and newlines would collapse.
     */
    private String rule = "&nbsp;&nbsp;&nbsp;&nbsp;1.收益仅支持银行卡提现，每次提现木棉云医需收取5%手续费（包含税费+收款+提现+开票等渠道手续费）；<br>" +
            "&nbsp;&nbsp;&nbsp;&nbsp;2.提现金额仅限整数，最小可提现额度为100元，低于100元部分不可进行收益提现。<br>" +
            "&nbsp;&nbsp;&nbsp;&nbsp;3.为保障用户权益，若工作室提供的服务是支持7天内退款的，需要有7个工作日的冻结期，至用户完成订单才可进行该笔资金的提现操作；<br>" +
            "&nbsp;&nbsp;&nbsp;&nbsp;4.每日仅可提现1次，每笔金额不超过50000元人民币，每月可提现4次，当月提现不可超过97788元人民币；<br>" +
            "&nbsp;&nbsp;&nbsp;&nbsp;5. 医生随时可申请提现，申请提款后会在3个工作日内给您的账户打款，节假日延后。到款日期根据不同的银行会有1~3天的差异。如3个工作日后未到账，可联系客服进行咨询；<br>" +
            "&nbsp;&nbsp;&nbsp;&nbsp;6.如公司检测到用户的账号有异常状况，公司将拒绝该用户对收入进行提现。";

    /**
     * Switches between the certification entry and the taxpayer details, so exactly one of the two
     * is visible. If there is no user bean it returns early and leaves both layouts and
     * isCheckIdCard unchanged.
     */
    private void checkIdentify(boolean certified) {
        UserBean user = MuMianApplication.getUserBean();
        if (user == null) {
            return;
        }
        user.getInfo().getIsCertified();
        if (certified) {
            isCheckIdCard = true;
            mLayoutCertification.setVisibility(View.GONE);
            mLayoutTaxpyer.setVisibility(View.VISIBLE);
        } else {
            isCheckIdCard = false;
            mLayoutCertification.setVisibility(View.VISIBLE);
            mLayoutTaxpyer.setVisibility(View.GONE);
        }
    }

    /**
     * Callback required by UserInfoProviderAdapter. It deliberately does nothing, so user info
     * updates from the provider do not refresh this screen.
     */
    @Override
    public void notifyDataSetChanged() {
    }

    /**
     * Removing the handler callbacks keeps a pending debounced tax request from firing after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTimerHandler.removeCallbacksAndMessages(null);
        EventBusUtil.unregister(this);
        MuMianApplication.getProvider().destoryAdapter(this);
    }

    /**
     * One handler for all the listed click targets, dispatched on view id.
     */
    @OnClick({R.id.btn_withdraw, R.id.tv_withdraw_desc, R.id.layout_certification, R.id.tv_unbind,
            R.id.layout_bind_bankcard, R.id.tv_withdraw_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw:
                // The card id is checked before the amount, so with no card and no amount only the
                // bind-card toast appears.
                if (TextUtils.isEmpty(mBankCardId)) {
                    showShortToast("请先绑定银行卡");
                    return;
                }
                String amountStr = mTvWithdrawAmount.getText().toString();
                if (TextUtils.isEmpty(amountStr)) {
                    showShortToast("请输入提现金额");
                    return;
                }
                withdrawal(amountStr);
                // Logged right after the asynchronous request is started, so the event is recorded
                // whatever the server later answers.
                EventUtil.onEvent(getApplicationContext(), EventId.MY_POCKET_WITHDRAW_APPLY);
                break;
            case R.id.tv_withdraw_desc:
                EventUtil.onEvent(getApplicationContext(), EventId.MY_POCKET_WITHDRAW_RULE);
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("提现说明");
                config.setUrlString(UrlUtils.paymentWithdrawal());
                UrlUtils.navigation(config);
                break;
            case R.id.layout_certification:
                // 跳转实名认证
                EventUtil.onEvent(this, EventId.SETTING_CERTIFICATION);
                // The real-name step is delegated to CheckUtil. On return, the REALNAMEVERIFCATION
                // event reloads the identity section.
                CheckUtil.joinStudio(this);
                break;
            case R.id.tv_unbind:
                EventUtil.onEvent(getApplicationContext(), EventId.MY_POCKET_WITHDRAW_UNBIND);
                Intent unBindCardIntent = new Intent(this, UnbindBankCardActivity.class);
                unBindCardIntent.putExtra("id", mBankCardId);
                startActivity(unBindCardIntent);
                break;
            case R.id.layout_bind_bankcard:
                Intent bindCardIntent = new Intent(this, BindBankCardActivity.class);
                startActivity(bindCardIntent);
                break;
            case R.id.tv_withdraw_all:
                // Setting the text fires afterTextChanged, so filling in the full balance also
                // schedules a tax calculation for it.
                mTvWithdrawAmount.setText(MMDataUtil.pennyFormatDecimal(withdrawalAmount));
                break;
            default:
                break;
        }
    }

    /**
     * Loads the withdrawable balance. A non-success reply or a network failure shows an error in
     * mStatusWithdraw and keeps the previous withdrawalAmount.
     */
    private void originalBalance() {
        mStatusWithdraw.loading();
        RetrofitMgr.getInstance().create(AppService.class)
                .originalBalance()
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<OriginalBalanceData>>() {
                    @Override
                    public void doSuccess(BaseResp<OriginalBalanceData> baseResp) {
                        if (baseResp.isSuccess()) {
                            OriginalBalanceData data = baseResp.getPayload();
                            withdrawalAmount = data.getWithdrawalAmount();
                            mTvWithdrawable.setText(MMDataUtil.pennyFormatDecimal(withdrawalAmount));

                            mStatusWithdraw.content();
                        } else {
                            mStatusWithdraw.error(baseResp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        mStatusWithdraw.error(e.getMessage());
                    }
                });
    }

    /**
     * Shows the tax for an amount in cents. mTaxAmount is recorded first, so when replies arrive
     * out of order only the newest request may update the views. Example: a request for 1000 is
     * still pending when one for 10000 starts; when the 1000 reply arrives, 1000 != 10000 and it
     * is dropped. INVISIBLE rather than GONE keeps the tax text's space while the progress bar
     * shows.
     */
    private void calculationTax(final long amount) {
        mTaxAmount = amount;
        pb_taxes.setVisibility(View.VISIBLE);
        mTvTaxes.setVisibility(View.INVISIBLE);
        tv_taxes_hint.setVisibility(View.INVISIBLE);

        BalanceAmountDto dto = new BalanceAmountDto();
        dto.setAmount(amount);
        RetrofitMgr.getInstance().create(AppService.class)
                .calculationTax(dto, mStudioId)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<BalanceAmountDto>>() {
                    @Override
                    public void doSuccess(BaseResp<BalanceAmountDto> baseResp) {
                        // Stale reply check: the captured amount must still match the latest
                        // request.
                        if (amount != mTaxAmount) {
                            return;
                        }
                        if (baseResp.isSuccess()) {
                            long aLong = baseResp.getPayload().getAmount();
                            mTvTaxes.setText(MMDataUtil.pennyFormatDecimal(aLong));
                            pb_taxes.setVisibility(View.GONE);
                            mTvTaxes.setVisibility(View.VISIBLE);
                            tv_taxes_hint.setVisibility(View.GONE);

                        } else {
                            pb_taxes.setVisibility(View.GONE);
                            mTvTaxes.setVisibility(View.INVISIBLE);
                            tv_taxes_hint.setVisibility(View.VISIBLE);
                            tv_taxes_hint.setText(baseResp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        // The same stale check applies to failures, so an old network error cannot
                        // overwrite a newer result.
                        if (amount != mTaxAmount) {
                            return;
                        }
                        pb_taxes.setVisibility(View.GONE);
                        mTvTaxes.setVisibility(View.INVISIBLE);
                        tv_taxes_hint.setVisibility(View.VISIBLE);
                        tv_taxes_hint.setText("网络异常");
                    }
                });
    }


    /**
     * Loads the bound cards and displays only the first entry of the list. It is called at startup
     * and again on each BANK_CARD_UNBIND_OR_BIND event.
     */
    private void bankCard() {
        mStatusBank.loading();
        RetrofitMgr.getInstance().create(AppService.class).getBindBankCardList()
                .compose(NetScheduler.switchSchedulers()).subscribe(new RequestObservable<BaseResp<BankCardData>>() {
            @Override
            public void doSuccess(BaseResp<BankCardData> baseResp) {
                if (baseResp.isSuccess()) {
                    BankCardData data = baseResp.getPayload();

                    List<BankCardData.DataBean> list = data.getData();
                    // Both a null list and an empty list count as no card bound. mBankCardId is
                    // then cleared, so the withdraw button asks for a card.
                    if (list != null && list.size() > 0) {
                        BankCardData.DataBean bean = list.get(0);

                        isBindCard = true;
                        mTvBankname.setText(bean.getAccountName());
                        mTvBankcardNo.setText(RegexUtil.cardIdHide(bean.getBankCard()));
                        mBankCardId = bean.getId();
                        mLayoutBindBankCard.setVisibility(View.GONE);
                        mLayoutBankCard.setVisibility(View.VISIBLE);
                        mIvBank.setImageResource(BankConst.getBankIconResIdByName(bean.getAccountName()));
                        mTvWarn.setText("若账号发生变更，出现问题请联系助理~");
                    } else {
                        isBindCard = false;
                        mBankCardId = null;
                        mLayoutBindBankCard.setVisibility(View.VISIBLE);
                        mLayoutBankCard.setVisibility(View.GONE);
                        mTvWarn.setText("您未绑定银行卡哦");
                    }
                    mStatusBank.content();
                } else {
                    // A non-success reply resets the binding state to unknown. A network failure
                    // below leaves isBindCard and mBankCardId as they were.
                    isBindCard = null;
                    mStatusBank.error(baseResp.getMessage());
                }
            }

            @Override
            public void doFail(Throwable e) {
                mStatusBank.error(e.getMessage());
            }
        });
    }

    /**
     * Loads the taxpayer identity with a null argument. On success it fills the avatar, the name
     * and the masked ID number, then shows the taxpayer layout.
     */
    private void getIdentify() {
        mStatusTaxpayer.loading();
        RetrofitMgr.getInstance().create(AppService.class)
                .getIdentity(null)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<IdentifyData>>() {
                    @Override
                    public void doSuccess(BaseResp<IdentifyData> baseResp) {
                        if (baseResp.isSuccess()) {
                            IdentifyData data = baseResp.getPayload();

                            String idName = data.getName();
                            String idNum = data.getIdCard();
                            String avatar = data.getAvatar();

                            ImageLoader.display(WithdrawActivity.this, mIvAvatar, R.drawable.img_default_avatar_user, avatar);
                            mTvTaxpayerName.setText(idName);
                            mTvIdnum.setText(RegexUtil.idHide(idNum));
                            mStatusTaxpayer.content();
                            checkIdentify(true);
                        } else {
                            // The code "2060" is not shown as an error: the section shows content
                            // and switches to the certification prompt through
                            // checkIdentify(false). Any other failure code shows the server
                            // message.
                            if ("2060".equals(baseResp.getCode())) {
                                mStatusTaxpayer.content();
                                checkIdentify(false);
                            } else {
                                mStatusTaxpayer.error(baseResp.getMessage());
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        mStatusTaxpayer.error(e.getMessage());
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Turns the typed yuan text into cents and debounces the tax request. Example: typing "1",
     * "10", "100" within 300 ms of each other cancels the first two runnables, so only
     * calculationTax(10000) runs.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String amountStr = editable.toString();
        if (TextUtils.isEmpty(amountStr)) {
            mBtnWithdraw.setActivated(true);
            // Empty text is replaced with "0" because new BigDecimal("") throws. Clearing the
            // field therefore requests the tax for 0.
            amountStr = "0";
        } else {
            mBtnWithdraw.setActivated(false);
        }
        // Example: "12.34" becomes 1234. intValue() drops any fraction below one cent.
        final int m = new BigDecimal(amountStr).multiply(new BigDecimal(100)).intValue();
        // Clearing every pending message restarts the 300 ms window on each edit.
        mTimerHandler.removeCallbacksAndMessages(null);
        mTimerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                calculationTax(m);
            }
        }, 300);

    }

    /**
     * 提现申请
     */
    private void withdrawal(String price) {
        // Only an explicit false blocks here. mBankCardId was already checked for emptiness by the
        // caller.
        if (isBindCard != null && !isBindCard) {
            showLongToast("请绑定银行卡");
            return;
        }
        showLoadingDialog();
        WithdrawalApplyDto withdrawalApplyDto = new WithdrawalApplyDto();
        // The amount is converted to cents the same way as in afterTextChanged, so "100" is sent
        // as 10000.
        withdrawalApplyDto.setOriginalAmount(new BigDecimal(price).multiply(new BigDecimal(100)).intValue());
        withdrawalApplyDto.setAppMchId(mStudioId);
        withdrawalApplyDto.setAccountId(mBankCardId);

        RetrofitMgr.getInstance().create(AppService.class)
                .withdrawal(withdrawalApplyDto)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp baseResp) {
                        if (baseResp.isSuccess()) {
                            finish();
                        } else {
                            // The same "2060" code that marks an uncertified identity here opens
                            // the identity confirmation web page instead of showing a toast.
                            if ("2060".equals(baseResp.getCode())) {
                                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                                config.setTitle("提现身份确认");
                                config.setUrlString(UrlUtils.idCardVerificatio());
                                UrlUtils.navigation(config);
                            } else {
                                showShortToast(baseResp.getMessage());
                            }
                        }
                        // The dialog is dismissed for every server response, including after finish() on success.
                        dismissLoadingDialog();
                        // The success message is shown after dismissing the dialog, following the
                        // finish() call made above.
                        if (baseResp.isSuccess()) {
                            showShortToast(baseResp.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        // A network failure only dismisses the dialog and shows the error. The
                        // activity stays open so the user can retry.
                        dismissLoadingDialog();
                        showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Fired when a card is bound or unbound elsewhere. The String payload is ignored and the card
     * list is reloaded.
     */
    @Subscriber(tag = "BANK_CARD_UNBIND_OR_BIND")
    public void onEventBus(String event) {
        bankCard();
    }

    /**
     * Fired after real-name verification. The boolean payload is ignored and the identity section
     * is reloaded.
     */
    @Subscriber(tag = "REALNAMEVERIFCATION")
    public void onEventBus(boolean event) {
        getIdentify();
    }

}
