/*
 * Binds the title text, left and right icons and chat layout of TeamChatActivity, and routes
 * clicks on both icons to its onClick. The icon views are kept in fields only so unbind can detach
 * their listeners. unbind may run once, and a second call throws.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.evvivio.mumian.R;

public class TeamChatActivity_ViewBinding implements Unbinder {
  private TeamChatActivity target;

  private View leftIconClickView;

  private View rightIconClickView;

  public TeamChatActivity_ViewBinding(TeamChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamChatActivity_ViewBinding(final TeamChatActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitle'", TextView.class);
    View leftIconView;
    leftIconView = Utils.findRequiredView(source, R.id.iv_left_icon, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(leftIconView, R.id.iv_left_icon, "field 'mIvLeft'", ImageView.class);
    leftIconClickView = leftIconView;
    // DebouncingOnClickListener collapses rapid repeated taps into a single onClick call.
    leftIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View rightIconView;
    rightIconView = Utils.findRequiredView(source, R.id.iv_right_icon, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(rightIconView, R.id.iv_right_icon, "field 'mIvRight'", ImageView.class);
    rightIconClickView = rightIconView;
    rightIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mLayoutChat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'mLayoutChat'", ChatLayout.class);
  }

  @Override
  public void unbind() {
    TeamChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvLeft = null;
    target.mIvRight = null;
    target.mLayoutChat = null;

    // Listeners are removed before the references are dropped so the views stop holding the
    // activity through their anonymous listeners, which capture target.
    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;
    rightIconClickView.setOnClickListener(null);
    rightIconClickView = null;
  }
}
