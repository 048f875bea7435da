/*
 * Binds the fragment's tab strip and pager from the inflated layout and clears both references on
 * unbind.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HealthPackageOrderListFragment_ViewBinding implements Unbinder {
  private HealthPackageOrderListFragment target;

  public HealthPackageOrderListFragment_ViewBinding(HealthPackageOrderListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, so the layout must
    // contain both views.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mVpPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HealthPackageOrderListFragment target = this.target;
    // Unbinding works once; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mVpPager = null;
  }
}
