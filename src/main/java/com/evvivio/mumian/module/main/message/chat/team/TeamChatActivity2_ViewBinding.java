/*
 * Looks up each view named by the activity's @BindView fields by its id under a root view, and
 * assigns it with its checked type; unbind clears the same fields. The one-argument constructor
 * uses the window's decor view as that root, so it only works once the activity's content view is
 * set.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.navbarlib.FtTab;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.viewpage.CtrlViewPager;

public class TeamChatActivity2_ViewBinding implements Unbinder {
  private TeamChatActivity2 target;

  public TeamChatActivity2_ViewBinding(TeamChatActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamChatActivity2_ViewBinding(TeamChatActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type.
    target.mLayoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'mLayoutHead'", FrameLayout.class);
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", FtTabLayout.class);
    target.mLayoutInvite = Utils.findRequiredViewAsType(source, R.id.layout_invite, "field 'mLayoutInvite'", LinearLayout.class);
    target.mBtnInvite = Utils.findRequiredViewAsType(source, R.id.btn_invite, "field 'mBtnInvite'", Button.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mViewPager'", CtrlViewPager.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", FtTab.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", FtTab.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamChatActivity2 target = this.target;
    // A second unbind throws rather than silently clearing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutHead = null;
    target.mLayoutTab = null;
    target.mLayoutInvite = null;
    target.mBtnInvite = null;
    target.mViewPager = null;
    target.tab1 = null;
    target.tab2 = null;
    target.mIvClose = null;
  }
}
