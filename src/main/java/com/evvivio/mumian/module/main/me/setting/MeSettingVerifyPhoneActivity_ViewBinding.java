/*
 * Connects MeSettingVerifyPhoneActivity's annotated fields and click handler to its layout views.
 * The constructor looks up each view by id, assigns it to the matching activity field, and routes
 * clicks on the code view and the OK button to the activity's onClick. unbind() reverses all of
 * this and can run only once.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.SendCodeView;

public class MeSettingVerifyPhoneActivity_ViewBinding implements Unbinder {
  private MeSettingVerifyPhoneActivity target;

  private View scvCodeView;

  private View btnOkView;

  public MeSettingVerifyPhoneActivity_ViewBinding(MeSettingVerifyPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MeSettingVerifyPhoneActivity_ViewBinding(final MeSettingVerifyPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names if the id is missing from the
    // layout. That makes a layout mismatch show up at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.scv_code, "field 'mScvCode' and method 'onClick'");
    target.mScvCode = Utils.castView(view, R.id.scv_code, "field 'mScvCode'", SendCodeView.class);
    scvCodeView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEdCode'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeSettingVerifyPhoneActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScvCode = null;
    target.mEdCode = null;
    target.mTvPhone = null;
    target.mBtnOk = null;

    // Listeners are detached so the views stop holding a reference back to the activity after
    // unbinding.
    scvCodeView.setOnClickListener(null);
    scvCodeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
