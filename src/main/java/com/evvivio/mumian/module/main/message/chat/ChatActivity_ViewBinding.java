/*
 * Connects ChatActivity's header, tab bar, invite area, pager, two tabs and close icon to views
 * found under a source view, and sends clicks on the invite button to onClick and on the close
 * icon to onClicked. unbind undoes this and may run only once.
 */
package com.evvivio.mumian.module.main.message.chat;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.navbarlib.FtTab;
import com.evvivio.mumian.common.widget.navbarlib.FtTabLayout;
import com.evvivio.mumian.common.widget.viewpage.CtrlViewPager;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept so unbind can remove the click listener from the invite button.
   */
  private View btnInviteView;

  private View ivCloseView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has a different type.
    target.mLayoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'mLayoutHead'", FrameLayout.class);
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", FtTabLayout.class);
    target.mLayoutInvite = Utils.findRequiredViewAsType(source, R.id.layout_invite, "field 'mLayoutInvite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'mBtnInvite' and method 'onClick'");
    target.mBtnInvite = Utils.castView(view, R.id.btn_invite, "field 'mBtnInvite'", Button.class);
    btnInviteView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'mViewPager'", CtrlViewPager.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", FtTab.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", FtTab.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second call throws, because the first call sets target to null.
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

    // Removing the listeners drops the anonymous classes' hold on the activity.
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
