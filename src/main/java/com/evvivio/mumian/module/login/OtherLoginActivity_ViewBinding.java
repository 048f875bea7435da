/*
 * Connects OtherLoginActivity to its layout. The constructor finds each required view by id under
 * a root view, casts it, stores it in the activity's public fields and attaches click listeners to
 * the forgot-password, register and login views. Those three views are also kept in this binding's
 * own fields. unbind reverses all of it: it clears the target, nulls every view field on the
 * activity and detaches the three listeners. A second unbind throws IllegalStateException because
 * the target is already null.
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.PwdEditText;
import com.evvivio.mumian.common.widget.SendCodeView;

import modules.app.core.module.login.ForgetPasswordClickListener;
import modules.app.core.module.login.RegisterClickListener;
import modules.app.core.module.login.LoginClickListener;

public class OtherLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  public OtherLoginActivity target;

  /**
   * Kept only so unbind can remove the listener from the forgot-password view. registerView and
   * loginView below do the same.
   */
  public View forgetPasswordView;

  public View registerView;

  public View loginView;

  @UiThread
  public OtherLoginActivity_ViewBinding(OtherLoginActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required-view lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherLoginActivity_ViewBinding(final OtherLoginActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception ButterKnife throws when the view is
    // missing or has the wrong type.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mLayoutLogo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'mLayoutLogo'", FrameLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", PwdEditText.class);
    // The view is looked up and cast in two steps because the uncast View is also needed to store
    // and to attach a click listener.
    View view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onClick'");
    target.mTvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    forgetPasswordView = view;
    // The listener gets both this binding and the activity.
    view.setOnClickListener(new ForgetPasswordClickListener(this, target));
    // The same local variable is reused for each clickable view. Its previous value is already
    // saved in forgetPasswordView, so nothing is lost.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    target.mRbProtocol = Utils.findRequiredViewAsType(source, R.id.rb_protocol, "field 'mRbProtocol'", CheckBox.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    target.mLayoutCheckcode = Utils.findRequiredViewAsType(source, R.id.layout_checkcode, "field 'mLayoutCheckcode'", LinearLayout.class);
    target.mEtCheckCode = Utils.findRequiredViewAsType(source, R.id.et_checkcode, "field 'mEtCheckCode'", EditText.class);
    target.mScvCode = Utils.findRequiredViewAsType(source, R.id.scv_code, "field 'mScvCode'", SendCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherLoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to clear fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before anything else, so any later call reaches the guard above.
    this.target = null;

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

    // Detaching the listeners stops the views from holding listener objects that reference this
    // binding and the activity.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
