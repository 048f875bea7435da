/*
 * Binds the fields of a WithdrawIdentifyCommitActivity to views found in a source view tree, and
 * clears them in unbind. Three clickable views, the two identity images and the commit button, get
 * debounced listeners. Each listener forwards to the activity's shared onClick. The other views
 * are only looked up, type-checked and stored.
 */
package com.evvivio.mumian.module.main.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.KeyValueView;

public class WithdrawIdentifyCommitActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind uses this to throw instead of clearing again.
   */
  private WithdrawIdentifyCommitActivity target;

  /**
   * Keeps the clickable views so unbind can detach their listeners after the activity's fields are
   * nulled.
   */
  private View boundIdentifyPositiveView;

  private View boundIdentifyNegativeView;

  private View boundCommitView;

  public WithdrawIdentifyCommitActivity_ViewBinding(WithdrawIdentifyCommitActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawIdentifyCommitActivity_ViewBinding(final WithdrawIdentifyCommitActivity target,
      View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so the same instance can receive the listener after the
    // ImageView cast.
    view = Utils.findRequiredView(source, R.id.iv_identify_positive, "field 'mIvIdentifyPositive' and method 'onClick'");
    target.mIvIdentifyPositive = Utils.castView(view, R.id.iv_identify_positive, "field 'mIvIdentifyPositive'", ImageView.class);
    boundIdentifyPositiveView = view;
    // The debouncing listener drops a new click while the previous one is still being handled, so
    // a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_identify_negative, "field 'mIvIdentifyNegative' and method 'onClick'");
    target.mIvIdentifyNegative = Utils.castView(view, R.id.iv_identify_negative, "field 'mIvIdentifyNegative'", ImageView.class);
    boundIdentifyNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views must be KeyValueView instances; a different type under these ids makes binding
    // throw.
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", KeyValueView.class);
    target.mTvIdentify = Utils.findRequiredViewAsType(source, R.id.tv_identify, "field 'mTvIdentify'", KeyValueView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", KeyValueView.class);
    target.mIvWarn = Utils.findRequiredViewAsType(source, R.id.iv_warn, "field 'mIvWarn'", ImageView.class);
    target.mTvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'mTvWarn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    boundCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and clears the field first, so a repeated call throws
    // IllegalStateException.
    WithdrawIdentifyCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIdentifyPositive = null;
    target.mIvIdentifyNegative = null;
    target.mTvRealName = null;
    target.mTvIdentify = null;
    target.mTvPhone = null;
    target.mIvWarn = null;
    target.mTvWarn = null;
    target.mBtnCommit = null;

    // The listeners capture the activity, so they are removed here to release that reference from
    // the views.
    boundIdentifyPositiveView.setOnClickListener(null);
    boundIdentifyPositiveView = null;
    boundIdentifyNegativeView.setOnClickListener(null);
    boundIdentifyNegativeView = null;
    boundCommitView.setOnClickListener(null);
    boundCommitView = null;
  }
}
