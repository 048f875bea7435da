/*
 * Looks up MsgPushActivity2's five view fields by id under a root view and assigns them, then
 * clears them on unbind. The one-argument constructor uses the activity window's decor view as the
 * root. findRequiredViewAsType throws when a view is missing or of the wrong type. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.evvivio.mumian.module.main.message.assistant;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.navbarlib.FtTab;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.viewpage.CtrlViewPager;

public class MsgPushActivity2_ViewBinding implements Unbinder {
  private MsgPushActivity2 target;

  public MsgPushActivity2_ViewBinding(MsgPushActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgPushActivity2_ViewBinding(MsgPushActivity2 target, View source) {
    this.target = target;

    target.mTab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'mTab1'", FtTab.class);
    target.mTab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'mTab2'", FtTab.class);
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", FtTabLayout.class);
    target.mLayoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'mLayoutHead'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mViewPager'", CtrlViewPager.class);
  }

  @Override
  public void unbind() {
    MsgPushActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.mTab1 = null;
    target.mTab2 = null;
    target.mLayoutTab = null;
    target.mLayoutHead = null;
    target.mViewPager = null;
  }
}
