/*
 * Connects BindBankCardActivity's view fields to the views in its layout and sends clicks on the
 * confirm button to the activity's onClick. The constructor looks up each view by id and casts it
 * to the field type. unbind reverses this by nulling the fields and detaching the listener, and it
 * may run only once per binding.
 */
package com.evvivio.mumian.module.main.bankmanagement;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.KeyValueView;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private BindBankCardActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View mBtnComfirmView;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole activity
   * window.
   */
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout.
    target.mKvvCardholder = Utils.findRequiredViewAsType(source, R.id.kvv_cardholder, "field 'mKvvCardholder'", KeyValueView.class);
    target.mKvvIdcard = Utils.findRequiredViewAsType(source, R.id.kvv_idcard, "field 'mKvvIdcard'", KeyValueView.class);
    target.mKvvBankcard = Utils.findRequiredViewAsType(source, R.id.kvv_bankcard, "field 'mKvvBankcard'", KeyValueView.class);
    target.mKvvBank = Utils.findRequiredViewAsType(source, R.id.kvv_bank, "field 'mKvvBank'", KeyValueView.class);
    target.mKvvBankBranch = Utils.findRequiredViewAsType(source, R.id.kvv_bank_branch, "field 'mKvvBankBranch'", KeyValueView.class);
    target.mKvvPhone = Utils.findRequiredViewAsType(source, R.id.kvv_phone, "field 'mKvvPhone'", KeyValueView.class);
    target.mIvWarn = Utils.findRequiredViewAsType(source, R.id.iv_warn, "field 'mIvWarn'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // The confirm button is found once as a plain View, so the same object receives both the field
    // cast and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "field 'mBtnComfirm' and method 'onClick'");
    target.mBtnComfirm = Utils.castView(view, R.id.btn_comfirm, "field 'mBtnComfirm'", Button.class);
    mBtnComfirmView = view;
    // The debouncing listener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRbProtocol = Utils.findRequiredViewAsType(source, R.id.rb_protocol, "field 'mRbProtocol'", CheckBox.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    BindBankCardActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKvvCardholder = null;
    target.mKvvIdcard = null;
    target.mKvvBankcard = null;
    target.mKvvBank = null;
    target.mKvvBankBranch = null;
    target.mKvvPhone = null;
    target.mIvWarn = null;
    target.mTvDesc = null;
    target.mBtnComfirm = null;
    target.mRbProtocol = null;
    target.mTvProtocol = null;

    // Detaching the listener stops the button from keeping a reference back to the activity.
    mBtnComfirmView.setOnClickListener(null);
    mBtnComfirmView = null;
  }
}
