/*
 * Binds H5TestActivity's btn_jump_test button to its mBtnTest field and routes that button's taps,
 * through a debouncing listener, to the activity's onClick. The one-argument constructor searches
 * the window's decor view. unbind clears the field and the listener, and may run only once.
 */
package com.evvivio.mumian.common.h5;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class H5TestActivity_ViewBinding implements Unbinder {
  private H5TestActivity target;

  private View jumpTestView;

  public H5TestActivity_ViewBinding(H5TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5TestActivity_ViewBinding(final H5TestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_jump_test, "field 'mBtnTest' and method 'onClick'");
    target.mBtnTest = Utils.castView(view, R.id.btn_jump_test, "field 'mBtnTest'", Button.class);
    jumpTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    H5TestActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnTest = null;

    jumpTestView.setOnClickListener(null);
    jumpTestView = null;
  }
}
