/*
 * Binds the fragment's indicator and pager fields by id from the given root view. unbind sets the
 * stored target to null before clearing both fields, so calling it twice throws an
 * IllegalStateException.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServiceOrderListFragment_ViewBinding implements Unbinder {
  private ServiceOrderListFragment target;

  @UiThread
  public ServiceOrderListFragment_ViewBinding(ServiceOrderListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mVpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mVpPager = null;
  }
}
