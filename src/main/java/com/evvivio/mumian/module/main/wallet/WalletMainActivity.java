/*
 * Shows the wallet home screen. Each time the screen resumes, it fetches the balance summary,
 * fills the three WalletView amounts and the withdrawable text, and then requests daily income
 * statistics for the current month using the wallet id that response returned. The month
 * statistics reach the RecyclerView through mMonthIncomeList, a list the adapter holds by
 * reference, so each result clears and refills it in place before notifyDataSetChanged. A
 * year-month picker re-requests statistics for another month, but only after a wallet id has
 * arrived. The title-bar text, the withdraw hint link and the detail link open H5 pages through
 * UrlUtils.navigation.
 */
package com.evvivio.mumian.module.main.wallet;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obvetor.base.common.http.NetScheduler;
import com.obvetor.base.common.http.RetrofitMgr;
import com.obvetor.base.common.utils.SpanUtil;
import com.obvetor.bridge.bean.H5NavigatorParams;
import com.evvivio.mumian.R;
import com.evvivio.mumian.app.AbsTitleActivity;
import com.evvivio.mumian.app.MuMianApplication;
import com.evvivio.mumian.common.bean.http.BaseResp;
import com.evvivio.mumian.common.bean.http.MonthIncomeData;
import com.evvivio.mumian.common.bean.http.OriginalBalanceData;
import com.evvivio.mumian.common.constant.EventId;
import com.evvivio.mumian.common.http.AppService;
import com.evvivio.mumian.common.http.RequestObservable;
import com.evvivio.mumian.common.utils.EventUtil;
import com.evvivio.mumian.common.utils.MMDataUtil;
import com.evvivio.mumian.common.widget.WalletView;
import com.evvivio.mumian.common.widget.dialog.HintDialog;
import com.evvivio.mumian.common.widget.pagelayout.StatusLayout;
import com.evvivio.mumian.module.UrlUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * @desc 钱包首页
 */
public class WalletMainActivity extends AbsTitleActivity {

    @BindView(R.id.btn_withdraw)
    Button mBtnWithdraw;
    @BindView(R.id.wallet_balance)
    WalletView mWalletBalance;
    @BindView(R.id.wallet_expenditure)
    WalletView mWalletExpenditure;
    @BindView(R.id.wallet_income)
    WalletView mWalletIncome;
    @BindView(R.id.tv_income_and_expenditure_detail)
    TextView mTvIncomeAndExpenditureDetail;
    @BindView(R.id.layout_income_and_expenditure)
    FrameLayout mLayoutIncomeAndExpenditure;

    @BindView(R.id.rlv_month_income)
    RecyclerView mRlvMonthIncome;
    @BindView(R.id.layout_month_income)
    LinearLayout mLayoutMonthIncome;
    @BindView(R.id.status_month_income)
    StatusLayout mStatusMonthIncome;
    @BindView(R.id.tv_month_income)
    TextView mTvMonthIncome;
    @BindView(R.id.view_divider)
    View mViewDivider;
    @BindView(R.id.layout_balance)
    ConstraintLayout mLayoutBalance;
    @BindView(R.id.layout_month_income_text)
    RelativeLayout mLayoutMonthIncomeText;
    @BindView(R.id.iv_month_income_triangle)
    ImageView mIvMonthIncomeTriangle;
    @BindView(R.id.layout_month_income_ee)
    ConstraintLayout mLayoutMonthIncomeEE;
    @BindView(R.id.view_position)
    View mViewPosition;
    @BindView(R.id.view_divider2)
    View mViewDivider2;
    @BindView(R.id.tv_withdraw_hint)
    TextView mTvWithdrawHint;
    @BindView(R.id.tv_withdraw_amount)
    TextView mTvWithdrawAmount;

    /**
     * Built once in initLunarPicker, which runs from initBodyUI; the month-label clicks in onClick
     * call show() on it, so they depend on initBodyUI having run first.
     */
    private TimePickerView pvCustomLunar;
    /**
     * The adapter receives this same instance in initBodyUI, and requestIncomeList only mutates
     * it, so assigning a new list here would leave the adapter showing stale rows.
     */
    private List<MonthIncomeData.PayloadBean.DataBean> mMonthIncomeList = new ArrayList<>();
    private WalletIncomListAdapter mWalletIncomListAdapter;
    /**
     * Set only from a successful balance response; until then, picking a month sends no request.
     */
    private String mWalletId;
    /**
     * Reset to the current date on every successful balance response, just before the income list
     * is requested with it.
     */
    private String mRequestDate;
    private int userType;

    @Override
    protected void updateTitleUI() {
        super.updateTitleUI();
        setFrameBackground(R.drawable.shape_main_bg);
        // Color.WHITE is 0xffffffff, and masking with 0xffffff clears the alpha byte to give
        // 0x00ffffff, a fully transparent title bar through which the frame background set above
        // shows.
        setTitleBackgroundColor(Color.WHITE & 0xffffff);
        setTitleColor(getResources().getColor(R.color.white_FFFFFF));
        setLeftIcon(R.drawable.icon_navbar_arrowleft_white);
        setRightTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        // The pocket-explain event is logged only when this text is tapped, while the pocket page
        // event below is logged whenever the title UI is set up.
        setRightText("钱包说明", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("钱包说明");
                EventUtil.onEvent(getApplicationContext(), EventId.MY_POCKET_EXPLAIN);
                config.setUrlString(UrlUtils.paymentWallet());
                UrlUtils.navigation(config);
            }
        });
        EventUtil.onEvent(getApplicationContext(), EventId.MY_POCKET);
        setTitle("账户钱包");
        setRightTextColor(0xffffffff);
    }

    /**
     * Refreshing here rather than in initData means the balances and the current month's list
     * reload on every return to this screen, for example after WithdrawActivity closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        originalBalance();
    }

    @Override
    public void beforeOnCreate(Bundle savedInstanceState) {
        super.beforeOnCreate(savedInstanceState);
        userType = MuMianApplication.getUserBean().getType();
    }

    /**
     * The picker is built before anything else so that the month-label clicks always find one, and
     * the adapter is handed the shared list that requestIncomeList fills.
     */
    @Override
    protected void initBodyUI() {
        super.initBodyUI();
        initLunarPicker();
        mWalletBalance.setUnit(false);
        mRlvMonthIncome.setLayoutManager(new LinearLayoutManager(this));
        mWalletIncomListAdapter = new WalletIncomListAdapter(this, mMonthIncomeList);
        mRlvMonthIncome.setAdapter(mWalletIncomListAdapter);


        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the default colored box drawn while the link is pressed.
        mTvWithdrawHint.setMovementMethod(LinkMovementMethod.getInstance());
        mTvWithdrawHint.setHighlightColor(getResources().getColor(android.R.color.transparent));

        // The clickable span is attached right after the "提现说明" append and draws that link in red
        // (0xffff4852) with an underline.
        SpannableStringBuilder withdraw = new SpanUtil().append("提现需绑定您的银行卡，点我查看 ")
                .append("提现说明")
                .setSpans(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                        config.setTitle("提现说明");
                        config.setUrlString(UrlUtils.paymentWithdrawal());
                        UrlUtils.navigation(config);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xffff4852);
                        ds.setUnderlineText(true);
                    }
                })
                .append(" 哦").create();
        mTvWithdrawHint.setText(withdraw);
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * The layout, the month text and the triangle all open the same month picker; the
     * question-mark icon shows a static hint dialog that computes nothing.
     */
    @OnClick({R.id.btn_withdraw, R.id.layout_month_income, R.id.iv_month_income_triangle, R.id.tv_month_income, R.id.tv_income_and_expenditure_detail, R.id.tv_income_details, R.id.iv_question_mark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw:
                EventUtil.onEvent(getApplicationContext(), EventId.MY_POCKET_WITHDRAW);
                startActivity(new Intent(this, WithdrawActivity.class));
                break;
            case R.id.layout_month_income:
            case R.id.tv_month_income:
            case R.id.iv_month_income_triangle:
                pvCustomLunar.show();
                break;
            case R.id.iv_question_mark:
                new HintDialog(this).setDialogTitle("提示").
                        setDialogMessage("此收入为税前收入，届时提现将会为您完税，收取5%手续费。")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            // Braces scope the local config to this case, because other cases could otherwise
            // clash over the same variable name.
            case R.id.tv_income_and_expenditure_detail: {
                EventUtil.onEvent(getApplicationContext(), EventId.MY_POCKET_BILL);
                H5NavigatorParams.Config config = new H5NavigatorParams.Config();
                config.setTitle("收支明细");
                config.setUrlString(UrlUtils.paymentDetail());
                UrlUtils.navigation(config);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stays true until the first successful balance response, so after a failure the loading
     * placeholders show again on the next resume.
     */
    boolean isFirst = true;

    /**
     * @desc 获取钱包余额
     */
    private void originalBalance() {
        // Later refreshes keep the previous amounts on screen instead of flashing placeholders.
        if (isFirst) {
            mWalletBalance.setLoading(true);
            mWalletExpenditure.setLoading(true);
            mWalletIncome.setLoading(true);
        }
        RetrofitMgr.getInstance().create(AppService.class).originalBalance()
                .compose(NetScheduler.switchSchedulers()).subscribe(new RequestObservable<BaseResp<OriginalBalanceData>>() {
            @Override
            public void doSuccess(BaseResp<OriginalBalanceData> baseResp) {
                if (baseResp.isSuccess()) {
                    OriginalBalanceData data = baseResp.getPayload();
                    mWalletId = data.getWalletId();
                    // Every successful refresh resets both the label and the request to the
                    // current month, so a month picked earlier is replaced when the user returns
                    // to this screen.
                    mRequestDate = MMDataUtil.getCurrentDate();
                    String dateFormat = MMDataUtil.dateFormat(new Date(), "yyyy年M月");
                    mTvMonthIncome.setText(dateFormat);
                    // The income request is chained here because it needs the wallet id that only
                    // this response supplies.
                    requestIncomeList(mWalletId, mRequestDate);
                    long amount = data.getAmount();
                    long withdrawalAmount = data.getWithdrawalAmount();
                    long incomeAmountSum = data.getIncomeAmountSum();
                    long IncomeAmountSumTax = data.getIncomeAmountSumTax();
                    long spendingAmountSum = data.getSpendingAmountSum();
                    isFirst = false;
                    mWalletBalance.setLoading(false);
                    mWalletExpenditure.setLoading(false);
                    mWalletIncome.setLoading(false);

                    mTvWithdrawAmount.setText(String.format("可提现(元) %s", MMDataUtil.pennyFormatDecimalUnit(withdrawalAmount)));
                    mWalletBalance.setMoney(amount);
                    // The income card is filled from IncomeAmountSumTax, and the withdrawable line
                    // from withdrawalAmount.
                    mWalletIncome.setMoney(IncomeAmountSumTax);
                    mWalletExpenditure.setMoney(spendingAmountSum);
                } else {
                    mWalletBalance.setLoading(false);
                    mWalletExpenditure.setLoading(false);
                    mWalletIncome.setLoading(false);
                }
            }

            @Override
            public void doFail(Throwable e) {
                mWalletBalance.setLoading(false);
                mWalletExpenditure.setLoading(false);
                mWalletIncome.setLoading(false);
            }
        });
    }


    /**
     * @desc 初始化日期选择器
     */
    private void initLunarPicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month argument 1 means February; endDate is the
        // current time, so no future month can be picked.
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateFormat = MMDataUtil.dateFormat(date, "yyyy年M月");
                mTvMonthIncome.setText(dateFormat);
                // Before the balance response has supplied a wallet id, a pick only changes the
                // label.
                if (!TextUtils.isEmpty(mWalletId)) {
                    requestIncomeList(mWalletId, MMDataUtil.dateFormat(date, "yyyy-MM-dd"));
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel values to onTimeSelect, which
                                // must happen before dismiss so the selection is not dropped.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // The picker's own lunar flag is flipped on each change instead of
                                // being copied from isChecked.
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                // When checked, the first wheel gets weight 0.8 and the rest get
                                // 1; when unchecked, the first gets 1 and the rest get 1.1.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1, !isChecked ? 1.1f : 1);
                            }
                        });
                    }

                    // Casts each child's layout params to LinearLayout.LayoutParams, so every
                    // wheel under R.id.timepicker must sit in a LinearLayout; the first child gets
                    // weight and all later children get weight2.
                    private void setTimePickerChildWeight(View v, float weight, float weight2) {
                        ViewGroup wheelViews = (ViewGroup) v.findViewById(R.id.timepicker);
                        View childAt = wheelViews.getChildAt(0);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                        layoutParams.weight = weight;
                        childAt.setLayoutParams(layoutParams);
                        for (int i = 1; i < wheelViews.getChildCount(); i++) {
                            View childAt2 = wheelViews.getChildAt(i);
                            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) childAt2.getLayoutParams();
                            layoutParams2.weight = weight2;
                            childAt2.setLayoutParams(layoutParams2);
                        }
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.font_black_666666))
                .build();
    }

    /**
     * @desc 请求收入列表
     */
    private void requestIncomeList(String walletId, String date) {
        String m;
        // A null date falls back to today, so a caller can ask for the current month without
        // formatting a date.
        if (date == null) {
            m = MMDataUtil.getCurrentDate();
        } else {
            m = date;
        }
        mStatusMonthIncome.loading();
        RetrofitMgr.getInstance().create(AppService.class).getDayStatistical(walletId, m)
                .compose(NetScheduler.switchSchedulers()).subscribe(new RequestObservable<BaseResp<MonthIncomeData>>() {
            @Override
            public void doSuccess(BaseResp<MonthIncomeData> baseResp) {
                if (baseResp.isSuccess()) {
                    MonthIncomeData data = baseResp.getPayload();
                    long money = data.getMonthBalanceAmount();
                    long monthOriginalAmountPreIncomeSum = data.getMonthOriginalAmountPreIncomeSum();
                    long monthOriginalAmountTaxExpenseSum = data.getMonthOriginalAmountTaxExpenseSum();
                    long monthOriginalAmountTaxIncomeSum = data.getMonthOriginalAmountTaxIncomeSum();
                    List<MonthIncomeData.PayloadBean.DataBean> payload = data.getPayload().getData();
                    if (payload != null) {
                        // Sorting uses DataBean's natural ordering before the rows are copied into
                        // the shared list.
                        Collections.sort(payload);
                    }
                    // The list is cleared even when the payload is null or empty, so the previous
                    // month's rows never linger; the empty list then triggers the error state
                    // below.
                    mMonthIncomeList.clear();
                    if (payload != null && payload.size() > 0) {
                        mMonthIncomeList.addAll(payload);
                        // Adds a month-total row after the day rows, built from the month sums;
                        // with three day entries the list holds four rows, and no total row is
                        // added when there are no day entries.
                        MonthIncomeData.PayloadBean.DataBean bean = new MonthIncomeData.PayloadBean.DataBean();
                        bean.setBalanceAmount(money);
                        bean.setOriginalAmountPreIncomeSum(monthOriginalAmountPreIncomeSum);
                        bean.setOriginalAmountTaxExpenseSum(monthOriginalAmountTaxExpenseSum);
                        bean.setOriginalAmountTaxIncomeSum(monthOriginalAmountTaxIncomeSum);
                        mMonthIncomeList.add(bean);
                        //当月总计
                    }
                    mWalletIncomListAdapter.notifyDataSetChanged();
                    if (mMonthIncomeList.size() > 0) {
                        mStatusMonthIncome.content();
                    } else {
                        mStatusMonthIncome.error("当月无收支信息~");
                    }
                } else {
                    // Both a failed response and a transport failure replace the list area with an
                    // error state carrying the message text.
                    mStatusMonthIncome.error(baseResp.getMessage());
                }
            }

            @Override
            public void doFail(Throwable e) {
                mStatusMonthIncome.error(e.getMessage());
            }
        });
    }


    @Override
    public int bodyLayoutId() {
        return R.layout.activity_wallet_main;
    }
}
