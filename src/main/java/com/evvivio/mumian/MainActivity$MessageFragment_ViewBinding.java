/*
 * Looks up the tab bar and pager views under a given view and stores them into a
 * MainActivity.MessageFragment's fields, and unbind clears them again. The constructor must run
 * before unbind, and unbind works only once.
 */
package com.evvivio.mumian;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.viewpage.CtrlViewPager;

/**
 * Butter Knife binding (named as Butter Knife names a nested class's binding) that fills the
 * messages tab's tab bar and page fields.
 */
public class MainActivity$MessageFragment_ViewBinding implements Unbinder {
  private MainActivity.MessageFragment target;

  @UiThread
  public MainActivity$MessageFragment_ViewBinding(MainActivity.MessageFragment target, View source) {
    this.target = target;
    // Throws if the id is missing or the view has another type; the text names the field in that
    // error.
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", FtTabLayout.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", CtrlViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity.MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mLayoutTab = null;
    target.mVpFragment = null;
  }
}
