/*
 * Connects UnbindBankCardActivity's password field, forgot-password link and unbind button to its
 * layout. Clicks on both clickable views go to the activity's single onClick, which tells them
 * apart by view id. unbind clears the fields and listeners and throws if it is called twice.
 */
package com.evvivio.mumian.module.main.bankmanagement;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.PwdEditText;

public class UnbindBankCardActivity_ViewBinding implements Unbinder {
  private UnbindBankCardActivity target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View mTvForgetPwdView;

  private View mBtnUnbindView;

  public UnbindBankCardActivity_ViewBinding(UnbindBankCardActivity target) {
    // Uses the decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UnbindBankCardActivity_ViewBinding(final UnbindBankCardActivity target, View source) {
    this.target = target;

    View view;
    // No listener is attached to the password field here; the activity adds its own text watcher.
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPwd'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPwd' and method 'onClick'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_password, "field 'mTvForgetPwd'", TextView.class);
    mTvForgetPwdView = view;
    // The debouncing listener drops rapid repeat taps before forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unbind, "field 'mBtnUnbind' and method 'onClick'");
    target.mBtnUnbind = Utils.castView(view, R.id.btn_unbind, "field 'mBtnUnbind'", Button.class);
    mBtnUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnbindBankCardActivity target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPwd = null;
    target.mTvForgetPwd = null;
    target.mBtnUnbind = null;

    // Listeners are removed so the views no longer reference the activity.
    mTvForgetPwdView.setOnClickListener(null);
    mTvForgetPwdView = null;
    mBtnUnbindView.setOnClickListener(null);
    mBtnUnbindView = null;
  }
}
