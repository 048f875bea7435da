/*
 * Looks up the wallet screen's views by resource id and stores them in the fields of a
 * WalletMainActivity. It also routes clicks on eight of those views to the activity's single
 * onClick method. The constructor binds everything in one pass and keeps a reference to each
 * clickable view. unbind later uses those references to detach the listeners and clears the
 * activity's fields. A binding can be unbound only once.
 */
package com.evvivio.mumian.module.main.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.WalletView;
import com.evvivio.mumian.common.widget.pagelayout.StatusLayout;

public class WalletMainActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. unbind uses null here to detect a second call
   * and reject it.
   */
  private WalletMainActivity target;

  /**
   * Each view7f... field keeps a view that received a click listener. unbind needs these because
   * it detaches listeners after the activity's own fields are already nulled, and one of the views
   * has no activity field at all.
   */
  private View view7f0905a9;

  private View view7f0900e4;

  private View view7f0905d2;

  private View view7f09027a;

  private View view7f090305;

  private View view7f090307;

  private View view7f090446;

  private View view7f090284;

  /**
   * With no explicit root, the window's decor view is the search root. The activity's content view
   * must therefore already be set, or the required lookups throw.
   */
  public WalletMainActivity_ViewBinding(WalletMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must succeed. If any id is missing from source or has the wrong view type,
   * ButterKnife's Utils throws, and the quoted field or method text is included in the error
   * message.
   */
  public WalletMainActivity_ViewBinding(final WalletMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the type check in one call, for views that
    // are only stored and get no listener.
    target.mWalletBalance = Utils.findRequiredViewAsType(source, R.id.wallet_balance, "field 'mWalletBalance'", WalletView.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mTvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'mTvWithdrawAmount'", TextView.class);
    // Views that get a click handler are fetched untyped first and then cast with castView. That
    // way the same View object can be both assigned to the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_income_and_expenditure_detail, "field 'mTvIncomeAndExpenditureDetail' and method 'onClick'");
    target.mTvIncomeAndExpenditureDetail = Utils.castView(view, R.id.tv_income_and_expenditure_detail, "field 'mTvIncomeAndExpenditureDetail'", TextView.class);
    view7f0905a9 = view;
    // The anonymous listener captures the final target. It stays reachable from the view until
    // unbind clears it. The debouncing base class filters rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, so the activity must branch on the clicked
        // view's identity.
        target.onClick(p0);
      }
    });
    target.mLayoutBalance = Utils.findRequiredViewAsType(source, R.id.layout_balance, "field 'mLayoutBalance'", ConstraintLayout.class);
    target.mViewPosition = Utils.findRequiredView(source, R.id.view_position, "field 'mViewPosition'");
    target.mViewDivider2 = Utils.findRequiredView(source, R.id.view_divider2, "field 'mViewDivider2'");
    target.mWalletIncome = Utils.findRequiredViewAsType(source, R.id.wallet_income, "field 'mWalletIncome'", WalletView.class);
    target.mWalletExpenditure = Utils.findRequiredViewAsType(source, R.id.wallet_expenditure, "field 'mWalletExpenditure'", WalletView.class);
    target.mLayoutIncomeAndExpenditure = Utils.findRequiredViewAsType(source, R.id.layout_income_and_expenditure, "field 'mLayoutIncomeAndExpenditure'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'mBtnWithdraw' and method 'onClick'");
    target.mBtnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'mBtnWithdraw'", Button.class);
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWithdrawHint = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_hint, "field 'mTvWithdrawHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_month_income, "field 'mTvMonthIncome' and method 'onClick'");
    target.mTvMonthIncome = Utils.castView(view, R.id.tv_month_income, "field 'mTvMonthIncome'", TextView.class);
    view7f0905d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_month_income_triangle, "field 'mIvMonthIncomeTriangle' and method 'onClick'");
    target.mIvMonthIncomeTriangle = Utils.castView(view, R.id.iv_month_income_triangle, "field 'mIvMonthIncomeTriangle'", ImageView.class);
    view7f09027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_month_income, "field 'mLayoutMonthIncome' and method 'onClick'");
    target.mLayoutMonthIncome = Utils.castView(view, R.id.layout_month_income, "field 'mLayoutMonthIncome'", LinearLayout.class);
    view7f090305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_month_income_text, "field 'mLayoutMonthIncomeText' and method 'onClick'");
    target.mLayoutMonthIncomeText = Utils.castView(view, R.id.layout_month_income_text, "field 'mLayoutMonthIncomeText'", RelativeLayout.class);
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStatusMonthIncome = Utils.findRequiredViewAsType(source, R.id.status_month_income, "field 'mStatusMonthIncome'", StatusLayout.class);
    // The RecyclerView itself gets a click listener, separate from any per-item handling its
    // adapter may do.
    view = Utils.findRequiredView(source, R.id.rlv_month_income, "field 'mRlvMonthIncome' and method 'onClick'");
    target.mRlvMonthIncome = Utils.castView(view, R.id.rlv_month_income, "field 'mRlvMonthIncome'", RecyclerView.class);
    view7f090446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutMonthIncomeEE = Utils.findRequiredViewAsType(source, R.id.layout_month_income_ee, "field 'mLayoutMonthIncomeEE'", ConstraintLayout.class);
    // This view is bound only for its click handler. No activity field receives it, so
    // view7f090284 is the only reference to it that unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_question_mark, "method 'onClick'");
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletMainActivity target = this.target;
    // A second unbind, or one on an already cleared binding, fails fast instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call hit the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the view hierarchy. After unbind, any
    // code in the activity that still touches these fields gets null.
    target.mWalletBalance = null;
    target.mViewDivider = null;
    target.mTvWithdrawAmount = null;
    target.mTvIncomeAndExpenditureDetail = null;
    target.mLayoutBalance = null;
    target.mViewPosition = null;
    target.mViewDivider2 = null;
    target.mWalletIncome = null;
    target.mWalletExpenditure = null;
    target.mLayoutIncomeAndExpenditure = null;
    target.mBtnWithdraw = null;
    target.mTvWithdrawHint = null;
    target.mTvMonthIncome = null;
    target.mIvMonthIncomeTriangle = null;
    target.mLayoutMonthIncome = null;
    target.mLayoutMonthIncomeText = null;
    target.mStatusMonthIncome = null;
    target.mRlvMonthIncome = null;
    target.mLayoutMonthIncomeEE = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target. Nulling the stored view then releases the binding's own reference.
    view7f0905a9.setOnClickListener(null);
    view7f0905a9 = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0905d2.setOnClickListener(null);
    view7f0905d2 = null;
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f090305.setOnClickListener(null);
    view7f090305 = null;
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
    view7f090446.setOnClickListener(null);
    view7f090446 = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
  }
}
