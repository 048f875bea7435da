/*
 * Connects the activity's layout to its fields and clicks. The constructor looks up each view by
 * id and stores it in the matching field, and five views forward clicks to onClick through
 * debouncing listeners. Views that get listeners are also kept here, so unbind can detach them and
 * clear every field it set.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class GroupSetActivity_ViewBinding implements Unbinder {
  private GroupSetActivity target;

  private View viewIvManage;

  private View viewTvManage;

  private View viewIvLeftIcon;

  private View viewBtnDel;

  private View viewBtnSave;

  @UiThread
  public GroupSetActivity_ViewBinding(GroupSetActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSetActivity_ViewBinding(final GroupSetActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at once, and the quoted text names the field or
    // method in that error.
    target.mEdGroupName = Utils.findRequiredViewAsType(source, R.id.ed_group_name, "field 'mEdGroupName'", EditText.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRlvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_manage, "field 'mIvManage' and method 'onClick'");
    target.mIvManage = Utils.castView(view, R.id.iv_manage, "field 'mIvManage'", ImageView.class);
    // Kept so unbind can remove this listener later.
    viewIvManage = view;
    // Every listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'mTvManage' and method 'onClick'");
    target.mTvManage = Utils.castView(view, R.id.tv_manage, "field 'mTvManage'", TextView.class);
    viewTvManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save bar is only shown or hidden, so it gets a field and no listener.
    target.mLayoutSave = Utils.findRequiredViewAsType(source, R.id.layout_save, "field 'mLayoutSave'", LinearLayout.class);
    // iv_left_icon has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.iv_left_icon, "method 'onClick'");
    viewIvLeftIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    viewBtnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSetActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a later call sees null and stops at the check above.
    this.target = null;

    target.mEdGroupName = null;
    target.mRlvList = null;
    target.mIvManage = null;
    target.mTvManage = null;
    target.mLayoutSave = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewIvManage.setOnClickListener(null);
    viewIvManage = null;
    viewTvManage.setOnClickListener(null);
    viewTvManage = null;
    viewIvLeftIcon.setOnClickListener(null);
    viewIvLeftIcon = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
