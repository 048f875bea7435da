/*
 * Binds the login screen's views from a root view into the activity's fields and routes clicks on
 * six of them to the activity's single onClick. Binding happens once in the constructor; unbind
 * reverses it by clearing each field and listener. The pair must be called in that order, and only
 * once each.
 */
package com.evvivio.mumian.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Clickable views are kept here, apart from the activity fields, so that unbind can still detach
   * their listeners after those fields are cleared.
   */
  private View tvOtherLoginView;

  private View btnLoginView;

  private View layoutLoginQQView;

  private View layoutLoginWXView;

  private View tvProtocolView;

  private View btnSwitchView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current layout.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // stated type. Either failure surfaces during construction rather than on first use; the
    // string names the field in that error.
    view = Utils.findRequiredView(source, R.id.tv_other_login, "field 'mTvOtherLogin' and method 'onClick'");
    target.mTvOtherLogin = Utils.castView(view, R.id.tv_other_login, "field 'mTvOtherLogin'", TextView.class);
    tvOtherLoginView = view;
    // Debouncing drops extra clicks that arrive in quick succession, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get a field only and no click handler, so unbind has nothing to detach for them.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_login_QQ, "field 'mLayoutLoginQQ' and method 'onClick'");
    target.mLayoutLoginQQ = Utils.castView(view, R.id.layout_login_QQ, "field 'mLayoutLoginQQ'", LinearLayout.class);
    layoutLoginQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_login_WX, "field 'mLayoutLoginWX' and method 'onClick'");
    target.mLayoutLoginWX = Utils.castView(view, R.id.layout_login_WX, "field 'mLayoutLoginWX'", LinearLayout.class);
    layoutLoginWXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRbProtocol = Utils.findRequiredViewAsType(source, R.id.rb_protocol, "field 'mRbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onClick'");
    target.mTvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutbody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutbody'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'mBtnSwitch' and method 'onClick'");
    target.mBtnSwitch = Utils.castView(view, R.id.btn_switch, "field 'mBtnSwitch'", Button.class);
    btnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutProtocol = Utils.findRequiredViewAsType(source, R.id.layout_protocol, "field 'mLayoutProtocol'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and nulling target first makes a repeated unbind throw instead of touching
    // already-cleared state.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOtherLogin = null;
    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mBtnLogin = null;
    target.mLayoutLoginQQ = null;
    target.mLayoutLoginWX = null;
    target.mRbProtocol = null;
    target.mTvProtocol = null;
    target.mLayoutbody = null;
    target.mBtnSwitch = null;
    target.mLayoutProtocol = null;

    // Removing the listeners breaks the reference each view holds to the activity through the
    // anonymous class.
    tvOtherLoginView.setOnClickListener(null);
    tvOtherLoginView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    layoutLoginQQView.setOnClickListener(null);
    layoutLoginQQView = null;
    layoutLoginWXView.setOnClickListener(null);
    layoutLoginWXView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
  }
}
