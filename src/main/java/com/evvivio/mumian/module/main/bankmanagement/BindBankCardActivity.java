/*
 * Screen for adding a bank card. initBodyUI wires up the views, restores the agreement checkbox
 * and starts an identity request that pre-fills the holder name, ID number and phone. Each watched
 * text field funnels into afterTextChanged, which toggles the confirm button. The bank name comes
 * from a list dialog. onClick validates the fields and the agreement checkbox, then bindBankCard
 * posts the card details together with the current studio's id and name. On success it posts a
 * bank-card change event, refreshes the app provider and closes the screen.
 */
package com.evvivio.mumian.module.main.bankmanagement;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.Sp;
import com.obvetor.base.common.utils.SpanUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.IdentifyData;
import com.evvivio.mumian.common.bean.http.Studio;
import com.evvivio.mumian.common.bean.http.dto.AccountDto;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventBusUtil;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.widget.KeyValueView;
import com.evvivio.mumian.common.widget.dialog.BankListDialog;
import com.evvivio.mumian.module.UrlUtils;

/**
 * One activity instance serves as the TextWatcher for five input fields, so any edit in any of
 * them reaches the same afterTextChanged.
 */
public class BindBankCardActivity extends AbsTitleActivity implements TextWatcher {
    @BindView(R.id.kvv_cardholder)
    KeyValueView mKvvCardholder;
    @BindView(R.id.kvv_idcard)
    KeyValueView mKvvIdcard;
    @BindView(R.id.kvv_bankcard)
    KeyValueView mKvvBankcard;
    @BindView(R.id.kvv_bank)
    KeyValueView mKvvBank;
    @BindView(R.id.kvv_bank_branch)
    KeyValueView mKvvBankBranch;
    @BindView(R.id.kvv_phone)
    KeyValueView mKvvPhone;
    @BindView(R.id.iv_warn)
    ImageView mIvWarn;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.btn_comfirm)
    Button mBtnComfirm;
    @BindView(R.id.rb_protocol)
    CheckBox mRbProtocol;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    /**
     * Created once in initBodyUI and reused for every tap on the bank field.
     */
    private BankListDialog mBankListDialog;
    /**
     * mStudioId and mStudioName stay null when no studio is available at init, and they are then
     * sent as null in the request.
     */
    private String mStudioId;
    private String mStudioName;

    @Override
    public int bodyLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        setTitle("添加银行卡");
        EventUtil.onEvent(getApplicationContext(), EventId.SETTING_BANK_CARD_ADD);
        Studio studio = MuMianApplication.getStudio();
        if (studio != null) {
            mStudioName = studio.getName();
            mStudioId = studio.getId();
        }
        // The agreement checkbox starts from the "protocol_agree" preference, defaulting to false;
        // this class only reads that key and never writes it.
        boolean agree = Sp.getBoolean(getApplicationContext(), "protocol_agree", false);
        mRbProtocol.setChecked(agree);
        // The text view needs LinkMovementMethod for the ClickableSpan below to receive taps; the
        // transparent highlight stops a tap from painting a background.
        mTvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mTvProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Builds the agreement line; tapping the clickable part logs an analytics event tagged
        // with this screen and opens the user agreement page through UrlUtils.
        SpannableStringBuilder spannableStringBuilder = new SpanUtil().append("同意").append("《用户协议》").setSpans(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventUtil.onEvent(BindBankCardActivity.this, EventId.DR_REGISTRATION_AGREEMENT, "type", "添加银行卡");
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("用户协议");
                config.setUrlString(UrlUtils.registrationAgreement());
                UrlUtils.navigation(config);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFFFF4852);
                ds.setUnderlineText(false);
            }
        }).create();
        mTvProtocol.setText(spannableStringBuilder);
        // The bank field is not watched, because its value comes only from the dialog.
        mKvvCardholder.addTextWatch(this);
        mKvvIdcard.addTextWatch(this);
        mKvvBankcard.addTextWatch(this);
        mKvvBankBranch.addTextWatch(this);
        mKvvPhone.addTextWatch(this);
        mBankListDialog = new BankListDialog(this);
        // Picking a bank writes its name into the bank field and closes the dialog.
        mBankListDialog.setOnBankSelectedListener(new BankListDialog.OnBankSelectedListener() {
            @Override
            public void onSelected(BankListDialog dialog, String bank) {
                mKvvBank.setValue(bank);
                dialog.dismiss();
            }
        });
        mKvvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBankListDialog.show();
            }
        });
        // The identity request is asynchronous; its result only fills fields the user has not
        // touched yet.
        getIdentify();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The checks run in order: card number, bank, branch, phone, then the agreement. The first
     * failure shows a toast and stops, so at most one message appears per tap.
     */
    @OnClick(R.id.btn_comfirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comfirm:

                String bankcardNo = mKvvBankcard.getText();
                String bankName = mKvvBank.getText();
                String bankBranch = mKvvBankBranch.getText();
                String phone = mKvvPhone.getText();
                if (TextUtils.isEmpty(bankcardNo)) {
                    showShortToast("请输入正确的银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    showShortToast("所属银行名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(bankBranch)) {
                    showShortToast("开户支行名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showShortToast("请输入正确的手机号");
                    return;
                }
                // checkPricy shows its own toast when the box is unchecked.
                if (!checkPricy()) {
                    return;
                }
                // Only the bank fields, phone and studio values go into the request; the
                // cardholder and ID-card fields are not read here.
                AccountDto accountDto = new AccountDto();
                // The selected bank name is stored as the account name.
                accountDto.setAccountName(bankName);
                accountDto.setBankCard(bankcardNo);
                accountDto.setAccountBranchName(bankBranch);
                accountDto.setMobile(phone);
                accountDto.setStudioId(mStudioId);
                accountDto.setStudioName(mStudioName);
                bindBankCard(accountDto);
                break;
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        String bankcardNo = mKvvBankcard.getText();
        String bankBranch = mKvvBankBranch.getText();
        String phone = mKvvPhone.getText();
        if (!TextUtils.isEmpty(bankcardNo) && !TextUtils.isEmpty(bankBranch) && !TextUtils.isEmpty(phone)) {
            mBtnComfirm.setEnabled(true);
        } else {
            mBtnComfirm.setEnabled(false);
        }
    }

    /**
     * Returns the checkbox state and shows a toast when it is unchecked.
     */
    public boolean checkPricy() {
        boolean checked = mRbProtocol.isChecked();
        if (!checked) {
            showShortToast("请先阅读并同意用户协议");
        }
        return checked;
    }

    /**
     * Request failures are ignored here, so the form simply stays unfilled.
     */
    private void getIdentify() {
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .getIdentity(null)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp<IdentifyData>>() {
                    @Override
                    public void doSuccess(BaseResp<IdentifyData> value) {
                        if (value.isSuccess()) {
                            IdentifyData payload = value.getPayload();
                            String realName = payload.getName();
                            String idCard = payload.getIdCard();
                            String mobile = payload.getMobile();
                            // Fills in data only when the holder, ID and phone fields are all
                            // still empty. If the user typed anything in any of them before the
                            // response, none of them is overwritten.
                            if (TextUtils.isEmpty(mKvvCardholder.getText()) &&
                                    TextUtils.isEmpty(mKvvIdcard.getText()) &&
                                    TextUtils.isEmpty(mKvvPhone.getText())) {
                                mKvvCardholder.setValue(realName);
                                mKvvIdcard.setValue(idCard);
                                if (TextUtils.isEmpty(mKvvPhone.getText())) {
                                    mKvvPhone.setValue(mobile);
                                }
                            }
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {

                    }
                });
    }

    private void bindBankCard(AccountDto accountDto) {
        // The loading dialog is dismissed on both the success path and the failure path.
        showLoadingDialog();
        RetrofitMgr.getInstance()
                .create(AppService.class)
                .bindBankCard(accountDto)
                .compose(NetScheduler.switchSchedulers())
                .subscribe(new RequestObservable<BaseResp>() {
                    @Override
                    public void doSuccess(BaseResp value) {
                        dismissLoadingDialog();
                        if (value.isSuccess()) {
                            showShortToast(value.getMessage());
                            // This is the same change event the unbind screen posts, so listeners
                            // can reload the card list after either action.
                            EventBusUtil.sendEvent("", "BANK_CARD_UNBIND_OR_BIND");
                            // finish() does not stop this method, so the analytics call and the
                            // provider refresh below still run.
                            finish();
                            EventUtil.onEvent(getApplicationContext(), EventId.SETTING_BANK_CARD_ADD_SUCCESS);
                            MuMianApplication.getProvider().refresh();
                        } else {
                            EventUtil.onEvent(getApplicationContext(), EventId.SETTING_BANK_CARD_ADD_FAIL);
                            showShortToast(value.getMessage());
                        }
                    }

                    @Override
                    public void doFail(Throwable e) {
                        // The exception message is shown as-is, even when it is null.
                        showShortToast(e.getMessage());
                        dismissLoadingDialog();
                    }
                });
    }
}
