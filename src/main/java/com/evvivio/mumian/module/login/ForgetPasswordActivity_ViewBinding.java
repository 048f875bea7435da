/*
 * Connects ForgetPasswordActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the send-code view and the submit button to the activity's onClick. Each lookup
 * requires the view to be present in that root, so binding has to happen after the layout exists.
 * unbind() clears every field and both click listeners, and it can succeed only once.
 */
package com.evvivio.mumian.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.PwdEditText;
import com.evvivio.mumian.common.widget.SendCodeView;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View scvCodeView;
  private View btnLoginView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCheckcode = Utils.findRequiredViewAsType(source, R.id.et_checkcode, "field 'mEtCheckcode'", EditText.class);
    // The view is found once, cast to SendCodeView for the field, and kept in scvCodeView so
    // unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.scv_code, "field 'mScvCode' and method 'onClick'");
    target.mScvCode = Utils.castView(view, R.id.scv_code, "field 'mScvCode'", SendCodeView.class);
    scvCodeView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutCheckcode = Utils.findRequiredViewAsType(source, R.id.layout_checkcode, "field 'mLayoutCheckcode'", LinearLayout.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", PwdEditText.class);
    target.mEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'mEtPasswordAgain'", PwdEditText.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind() finds target null and throws, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCheckcode = null;
    target.mScvCode = null;
    target.mLayoutCheckcode = null;
    target.mEtPassword = null;
    target.mEtPasswordAgain = null;
    target.mTvHint = null;
    target.mBtnLogin = null;

    // The listeners are cleared so the views no longer hold the activity through their click
    // callbacks.
    scvCodeView.setOnClickListener(null);
    scvCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
