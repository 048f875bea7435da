/*
 * Looks up the login screen's views by id in a root view, stores them in the LoginPwdActivity's
 * fields, and forwards clicks on five of them to its single onClick method; unbind reverses all of
 * it. Each required lookup fails at bind time if the id is absent or the view has another type, so
 * the layout must hold every id used here. The five clickable views are also kept in this object's
 * own fields so that unbind can detach their listeners. unbind works once; a second call throws.
 */
package com.evvivio.mumian.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.PwdEditText;
import com.evvivio.mumian.common.widget.SendCodeView;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private LoginPwdActivity target;

  /**
   * Each of these five fields keeps a clickable view so unbind can remove its listener without a
   * fresh lookup.
   */
  private View forgetPasswordView;

  private View registerView;

  private View loginView;

  private View protocolView;

  private View codeView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window.
   */
  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it untyped, castView checks the
    // type for the field, and the untyped reference gets the listener.
    View view;
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mLayoutLogo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'mLayoutLogo'", FrameLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onClick'");
    target.mTvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    forgetPasswordView = view;
    // Every listener forwards to the same target.onClick, which has to tell the views apart by id;
    // the debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets a field only, with no click listener.
    target.mRbProtocol = Utils.findRequiredViewAsType(source, R.id.rb_protocol, "field 'mRbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onClick'");
    target.mTvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutCheckcode = Utils.findRequiredViewAsType(source, R.id.layout_checkcode, "field 'mLayoutCheckcode'", LinearLayout.class);
    target.mEtCheckCode = Utils.findRequiredViewAsType(source, R.id.et_checkcode, "field 'mEtCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scv_code, "field 'mScvCode' and method 'onClick'");
    target.mScvCode = Utils.castView(view, R.id.scv_code, "field 'mScvCode'", SendCodeView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPwdActivity target = this.target;
    // Fails loudly on a second call instead of clearing fields again and reaching the
    // already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mLayoutLogo = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mTvForgetPassword = null;
    target.mTvRegister = null;
    target.mBtnLogin = null;
    target.mRbProtocol = null;
    target.mTvProtocol = null;
    target.mLayoutCheckcode = null;
    target.mEtCheckCode = null;
    target.mScvCode = null;

    // Removing listeners drops each view's reference to its anonymous listener, which captures
    // target.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    codeView.setOnClickListener(null);
    codeView = null;
  }
}
