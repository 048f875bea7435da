/*
 * Wires the bind-phone screen's views into an OtherLoginBindPhoneActivity and sends clicks from
 * five of them to the activity's one onClick: the code label, the phone row, the code field, the
 * send-code view and the confirm button. Construction resolves views by id from a source view and
 * throws if any is missing or of the wrong type. The five click sources are kept in fields so that
 * unbind can detach their listeners. unbind may run once; it nulls the seven bound fields on the
 * activity and then removes the listeners.
 */
package com.evvivio.mumian.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.SendCodeView;

public class OtherLoginBindPhoneActivity_ViewBinding implements Unbinder {
  private OtherLoginBindPhoneActivity target;

  private View tvCodeClickView;

  private View layoutPhoneClickView;

  private View etCodeClickView;

  private View scvCodeClickView;

  private View btnOkClickView;

  public OtherLoginBindPhoneActivity_ViewBinding(OtherLoginBindPhoneActivity target) {
    // Using the decor view as the source requires the activity's layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public OtherLoginBindPhoneActivity_ViewBinding(final OtherLoginBindPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the untyped view can be stored for unbind. The debounced
    // listener ignores a quick repeat tap and forwards the view, and onClick switches on its id.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onClick'");
    target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
    tvCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mEtPhone is bound without a listener, as is mLayoutCheckcode further down.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'mLayoutPhone' and method 'onClick'");
    target.mLayoutPhone = Utils.castView(view, R.id.layout_phone, "field 'mLayoutPhone'", RelativeLayout.class);
    layoutPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'mEtCode' and method 'onClick'");
    target.mEtCode = Utils.castView(view, R.id.et_code, "field 'mEtCode'", EditText.class);
    etCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scv_code, "field 'mScvCode' and method 'onClick'");
    target.mScvCode = Utils.castView(view, R.id.scv_code, "field 'mScvCode'", SendCodeView.class);
    scvCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutCheckcode = Utils.findRequiredViewAsType(source, R.id.layout_checkcode, "field 'mLayoutCheckcode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherLoginBindPhoneActivity target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCode = null;
    target.mEtPhone = null;
    target.mLayoutPhone = null;
    target.mEtCode = null;
    target.mScvCode = null;
    target.mLayoutCheckcode = null;
    target.mBtnOk = null;

    // Detaching the listeners releases the anonymous classes that capture target, leaving the
    // activity collectable after unbind.
    tvCodeClickView.setOnClickListener(null);
    tvCodeClickView = null;
    layoutPhoneClickView.setOnClickListener(null);
    layoutPhoneClickView = null;
    etCodeClickView.setOnClickListener(null);
    etCodeClickView = null;
    scvCodeClickView.setOnClickListener(null);
    scvCodeClickView = null;
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
  }
}
