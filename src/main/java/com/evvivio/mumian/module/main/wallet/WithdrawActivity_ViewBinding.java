/*
 * Binds the fields of a WithdrawActivity to views found in a source view tree, and detaches them
 * again in unbind. The constructor looks up each view by id, checks its type and stores it in the
 * activity's field. Six clickable views also get a listener that forwards the click to the
 * activity's single onClick method. Build the binding once and call unbind once: the second call
 * throws because target is already null.
 */
package com.evvivio.mumian.module.main.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.pagelayout.StatusLayout;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; a null value marks the bindings as cleared and makes a
   * repeated unbind throw.
   */
  private WithdrawActivity target;

  /**
   * The clickable views are also kept in bound*View fields, so unbind can still remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View boundWithdrawDescView;

  private View boundWithdrawAllView;

  private View boundUnbindView;

  private View boundBindBankCardView;

  private View boundWithdrawBtnView;

  private View boundCertificationView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view is not the given class; the
    // quoted text only names the field in that message.
    target.mLayoutWithdrawable = Utils.findRequiredViewAsType(source, R.id.layout_withdrawable, "field 'mLayoutWithdrawable'", ConstraintLayout.class);
    target.tvWithdrawableText = Utils.findRequiredViewAsType(source, R.id.tv_Withdrawable_text, "field 'mTvWithdrawableText'", TextView.class);
    target.mTvWithdrawable = Utils.findRequiredViewAsType(source, R.id.tv_Withdrawable, "field 'mTvWithdrawable'", TextView.class);
    // A clickable view is found once as a plain View, cast for the typed field, and then reused
    // for both the bound*View field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_desc, "field 'mTvWithdrawDesc' and method 'onClick'");
    target.mTvWithdrawDesc = Utils.castView(view, R.id.tv_withdraw_desc, "field 'mTvWithdrawDesc'", TextView.class);
    boundWithdrawDescView = view;
    // The debouncing listener ignores a new click until the previous one has been dispatched, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick, so the activity must tell the views
        // apart by their id.
        target.onClick(p0);
      }
    });
    target.cardWithdraw = Utils.findRequiredViewAsType(source, R.id.card_withdraw, "field 'mCardWithdraw'", CardView.class);
    target.tvLaborFeeText = Utils.findRequiredViewAsType(source, R.id.tv_labor_fee_text, "field 'mTvLaborFeeText'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'mTvWithdrawAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'mTvWithdrawAll' and method 'onClick'");
    target.mTvWithdrawAll = Utils.castView(view, R.id.tv_withdraw_all, "field 'mTvWithdrawAll'", TextView.class);
    boundWithdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no type check, unlike its neighbours.
    target.mVWithdrawLine = Utils.findRequiredView(source, R.id.v_withdraw_line, "field 'mVWithdrawLine'");
    target.tvTaxesText = Utils.findRequiredViewAsType(source, R.id.tv_taxes_text, "field 'mTvTaxesText'", TextView.class);
    target.mTvTaxes = Utils.findRequiredViewAsType(source, R.id.tv_taxes, "field 'mTvTaxes'", TextView.class);
    // The quoted name differs from the field name here; it only affects the wording of the error
    // raised when the view is missing.
    target.tv_taxes_hint = Utils.findRequiredViewAsType(source, R.id.tv_taxes_hint, "field 'mTvTaxesHint'", TextView.class);
    target.pb_taxes = Utils.findRequiredViewAsType(source, R.id.pb_taxes, "field 'mPbTaxes'", ProgressBar.class);
    target.cardTaxpayer = Utils.findRequiredViewAsType(source, R.id.card_taxpayer, "field 'mCardTaxpayer'", CardView.class);
    target.tvTaxpayerText = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_text, "field 'mTvTaxpayerText'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvTaxpayerName = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_name, "field 'mTvTaxpayerName'", TextView.class);
    target.mTvVerified = Utils.findRequiredViewAsType(source, R.id.tv_verified, "field 'mTvVerified'", TextView.class);
    target.mTvIdnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'mTvIdnum'", TextView.class);
    target.cardWithdrawWay = Utils.findRequiredViewAsType(source, R.id.card_withdraw_way, "field 'mCardWithdrawWay'", CardView.class);
    target.tvWithdrawWayText = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_way_text, "field 'mTvWithdrawWayText'", TextView.class);
    target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", ImageView.class);
    target.mTvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'mTvBankname'", TextView.class);
    target.mTvBankcardNo = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_no, "field 'mTvBankCardNo'", TextView.class);
    target.mTvBankcardType = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_type, "field 'mTvBankcardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'mTvUnbind' and method 'onClick'");
    target.mTvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'mTvUnbind'", TextView.class);
    boundUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_rule_desc = Utils.findRequiredViewAsType(source, R.id.tv_rule_desc, "field 'mTvRuleDesc'", TextView.class);
    target.mLayoutBankCard = Utils.findRequiredViewAsType(source, R.id.layout_bankcard, "field 'mLayoutBankCard'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_bind_bankcard, "field 'mLayoutBindBankCard' and method 'onClick'");
    // This id must resolve to a CardView, or the cast fails even though the view was found.
    target.mLayoutBindBankCard = Utils.castView(view, R.id.layout_bind_bankcard, "field 'mLayoutBindBankCard'", CardView.class);
    boundBindBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'mTvWarn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'mBtnWithdraw' and method 'onClick'");
    target.mBtnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'mBtnWithdraw'", Button.class);
    boundWithdrawBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStatusWithdraw = Utils.findRequiredViewAsType(source, R.id.status_withdraw, "field 'mStatusWithdraw'", StatusLayout.class);
    target.mStatusTaxpayer = Utils.findRequiredViewAsType(source, R.id.status_taxpayer, "field 'mStatusTaxpayer'", StatusLayout.class);
    target.mStatusBank = Utils.findRequiredViewAsType(source, R.id.status_bank, "field 'mStatusBank'", StatusLayout.class);
    // Stored as a plain View; any view type under this id is accepted.
    target.mLayoutTaxpyer = Utils.findRequiredView(source, R.id.layout_taxpyer, "field 'mLayoutTaxpyer'");
    view = Utils.findRequiredView(source, R.id.layout_certification, "field 'mLayoutCertification' and method 'onClick'");
    // Stored without a cast, so this field takes whatever view type the layout uses.
    target.mLayoutCertification = view;
    boundCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work, so a second
    // unbind call fails fast instead of half-clearing.
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.mLayoutWithdrawable = null;
    target.tvWithdrawableText = null;
    target.mTvWithdrawable = null;
    target.mTvWithdrawDesc = null;
    target.cardWithdraw = null;
    target.tvLaborFeeText = null;
    target.mTvUnit = null;
    target.mTvWithdrawAmount = null;
    target.mTvWithdrawAll = null;
    target.mVWithdrawLine = null;
    target.tvTaxesText = null;
    target.mTvTaxes = null;
    target.tv_taxes_hint = null;
    target.pb_taxes = null;
    target.cardTaxpayer = null;
    target.tvTaxpayerText = null;
    target.mIvAvatar = null;
    target.mTvTaxpayerName = null;
    target.mTvVerified = null;
    target.mTvIdnum = null;
    target.cardWithdrawWay = null;
    target.tvWithdrawWayText = null;
    target.mIvBank = null;
    target.mTvBankname = null;
    target.mTvBankcardNo = null;
    target.mTvBankcardType = null;
    target.mTvUnbind = null;
    target.tv_rule_desc = null;
    target.mLayoutBankCard = null;
    target.mLayoutBindBankCard = null;
    target.mTvWarn = null;
    target.mBtnWithdraw = null;
    target.mStatusWithdraw = null;
    target.mStatusTaxpayer = null;
    target.mStatusBank = null;
    target.mLayoutTaxpyer = null;
    target.mLayoutCertification = null;

    // Each listener captures the activity, so removing it from the view releases that reference.
    // The bound fields are non-null here because the constructor must have completed for a target
    // to exist.
    boundWithdrawDescView.setOnClickListener(null);
    boundWithdrawDescView = null;
    boundWithdrawAllView.setOnClickListener(null);
    boundWithdrawAllView = null;
    boundUnbindView.setOnClickListener(null);
    boundUnbindView = null;
    boundBindBankCardView.setOnClickListener(null);
    boundBindBankCardView = null;
    boundWithdrawBtnView.setOnClickListener(null);
    boundWithdrawBtnView = null;
    boundCertificationView.setOnClickListener(null);
    boundCertificationView = null;
  }
}
