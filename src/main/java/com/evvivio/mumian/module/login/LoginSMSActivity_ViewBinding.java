/*
 * Binds the SMS-login screen's views into the fields of a LoginSMSActivity and sends clicks on the
 * login button, the protocol text and the code-sending view to the activity's single onClick. The
 * constructor looks up every view by id in a source view and fails at once when one is missing or
 * has the wrong type. It keeps the three clickable views so that unbind can later detach their
 * listeners. unbind may run only once, and afterwards every bound field on the activity is null.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.SendCodeView;

public class LoginSMSActivity_ViewBinding implements Unbinder {
  private LoginSMSActivity target;

  private View btnLoginClickView;

  private View tvProtocolClickView;

  private View scvCodeClickView;

  public LoginSMSActivity_ViewBinding(LoginSMSActivity target) {
    // The decor view is the window's root, so this overload works only after the activity's
    // content has been set; before that, each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LoginSMSActivity_ViewBinding(final LoginSMSActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent from the source.
    // A layout missing any of these twelve views therefore fails here instead of later through a
    // null field.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mLayoutLogo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'mLayoutLogo'", FrameLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    View view;
    // A clickable view is first looked up untyped, then kept for unbind, then cast for the field.
    // Its listener is debounced so a rapid second tap is dropped, and onClick tells the three
    // sources apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRbProtocol = Utils.findRequiredViewAsType(source, R.id.rb_protocol, "field 'mRbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onClick'");
    target.mTvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    tvProtocolClickView = view;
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
    scvCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LoginSMSActivity target = this.target;
    // Clearing target first makes a second call throw instead of touching fields of an activity
    // that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mLayoutLogo = null;
    target.mEtPhone = null;
    target.mBtnLogin = null;
    target.mRbProtocol = null;
    target.mTvProtocol = null;
    target.mLayoutCheckcode = null;
    target.mEtCheckCode = null;
    target.mScvCode = null;
    target.mLayoutBody = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the view tree
    // no longer keeps the activity reachable.
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
    tvProtocolClickView.setOnClickListener(null);
    tvProtocolClickView = null;
    scvCodeClickView.setOnClickListener(null);
    scvCodeClickView = null;
  }
}
