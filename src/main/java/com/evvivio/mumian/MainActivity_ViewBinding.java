/*
 * Looks up the tab bar, pager and badge text views and stores them into a MainActivity's fields.
 * unbind nulls all three fields and the binding's own reference, so a second unbind throws.
 */
package com.evvivio.mumian;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.viewpage.CtrlViewPager;

/**
 * Butter Knife binding that fills the home screen's tab bar, page and badge fields.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root view given, the window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'mLayoutTab'", FtTabLayout.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", CtrlViewPager.class);
    target.mTvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'mTvBadge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches a repeated call.
    this.target = null;
    target.mLayoutTab = null;
    target.mVpFragment = null;
    target.mTvBadge = null;
  }
}
