/*
 * Connects a RegisterActivity to its layout. The constructor looks up each view by id and stores
 * it in the matching activity field. It also gives the code-send widget, the register button and
 * the image area a click listener that forwards to the activity's onClick. Those three views are
 * kept so unbind can detach their listeners. unbind clears every field and listener and works once
 * per instance; a second call throws.
 */
package com.evvivio.mumian.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.PwdEditText;
import com.evvivio.mumian.common.widget.SendCodeView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View scvCodeClickView;
  private View btnRegisterClickView;
  private View layoutResultClickView;

  /**
   * Uses the activity window's decor view as the root in which the ids are searched.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a view of another type fails here, with the
   * quoted field name in the error message.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tl, "field 'mTvTitle'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtResultCode = Utils.findRequiredViewAsType(source, R.id.et_result_code, "field 'mEtResultCode'", EditText.class);
    target.mLayoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'mLayoutPic'", LinearLayout.class);
    target.mLayoutCheckcode = Utils.findRequiredViewAsType(source, R.id.layout_checkcode, "field 'mLayoutCheckcode'", LinearLayout.class);
    target.mEtCheckCode = Utils.findRequiredViewAsType(source, R.id.et_checkcode, "field 'mEtCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scv_code, "field 'mScvCode' and method 'onClick'");
    target.mScvCode = Utils.castView(view, R.id.scv_code, "field 'mScvCode'", SendCodeView.class);
    scvCodeClickView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, which keeps a
    // double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", PwdEditText.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    btnRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRbProtocol = Utils.findRequiredViewAsType(source, R.id.rb_protocol, "field 'mRbProtocol'", CheckBox.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_result, "field 'mLayoutResult' and method 'onClick'");
    target.mLayoutResult = Utils.castView(view, R.id.layout_result, "field 'mLayoutResult'", LinearLayout.class);
    layoutResultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is nulled before anything else, so any later call sees null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtPhone = null;
    target.mEtResultCode = null;
    target.mLayoutPic = null;
    target.mLayoutCheckcode = null;
    target.mEtCheckCode = null;
    target.mScvCode = null;
    target.mEtPassword = null;
    target.mTvHint = null;
    target.mBtnRegister = null;
    target.mRbProtocol = null;
    target.mTvProtocol = null;
    target.mIvResult = null;
    target.mTvResult = null;
    target.mLayoutResult = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds through the captured target.
    scvCodeClickView.setOnClickListener(null);
    scvCodeClickView = null;
    btnRegisterClickView.setOnClickListener(null);
    btnRegisterClickView = null;
    layoutResultClickView.setOnClickListener(null);
    layoutResultClickView = null;
  }
}
