/*
 * Connects GuideActivity's mVpGuide and mBar fields to the views with ids vp_guide and bar, found
 * under the activity's decor view or a given root, and clears them again in unbind.
 * findRequiredViewAsType throws if either view is missing or has the wrong type.
 */
package com.evvivio.mumian.module.login.guide;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.GuideBar;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", GuideBar.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpGuide = null;
    target.mBar = null;
  }
}
