/*
 * Binds the activity's annotated view fields by id from a root view, and attaches a debouncing
 * click listener that forwards back-icon taps to the activity's onClick. unbind clears the stored
 * target so that a second call fails, nulls every bound field and detaches the listener.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.tab.OrderTab;
import com.evvivio.mumian.common.widget.viewpage.CtrlViewPager;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  private View mBackView;

  @UiThread
  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    // The one-argument form looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagementActivity_ViewBinding(final OrderManagementActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and names the field in the
    // message.
    target.mTab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'mTab1'", OrderTab.class);
    target.mTab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'mTab2'", OrderTab.class);
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", FtTabLayout.class);
    target.mTvbadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'mTvbadge'", TextView.class);
    target.mTvbadge2 = Utils.findRequiredViewAsType(source, R.id.tv_badge2, "field 'mTvbadge2'", TextView.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mVpFragment'", CtrlViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_icon2, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_left_icon2, "field 'mBack'", ImageView.class);
    // The back view is kept so unbind can remove its click listener later.
    mBackView = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagementActivity target = this.target;
    // A second unbind fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab1 = null;
    target.mTab2 = null;
    target.mLayoutTab = null;
    target.mTvbadge = null;
    target.mTvbadge2 = null;
    target.mVpFragment = null;
    target.mBack = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
