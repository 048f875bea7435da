/*
 * Connects GroupEditActivity to its layout. The constructor looks up each view by id under the
 * source view, stores six of them in the activity's fields, and attaches debouncing click
 * listeners that all forward to the activity's single onClick, which switches on the view id. The
 * clickable views are also kept here, so unbind can detach their listeners and drop both the
 * activity fields and these references. After unbind the target is null, and a second call throws.
 */
package com.evvivio.mumian.module.main.patientmanagement;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

/**
 * Binds this screen's views and sends six clicks to GroupEditActivity.onClick.
 */
public class GroupEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private GroupEditActivity target;

  private View ivManageView;

  private View tvManageView;

  private View ivLeftIconView;

  private View btnAddView;

  private View btnSaveView;

  private View btnDelView;

  public GroupEditActivity_ViewBinding(GroupEditActivity target) {
    // Uses the window's decor view as the lookup root, so the ids are searched across the whole
    // window, including the title bar.
    this(target, target.getWindow().getDecorView());
  }

  public GroupEditActivity_ViewBinding(final GroupEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the given field text when the
    // id is absent, and fails on the cast when the view has another type.
    target.mEdGroupName = Utils.findRequiredViewAsType(source, R.id.ed_group_name, "field 'mEdGroupName'", EditText.class);
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRlvList'", RecyclerView.class);
    View view;
    // iv_manage both fills mIvManage and receives clicks, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_manage, "field 'mIvManage' and method 'onClick'");
    target.mIvManage = Utils.castView(view, R.id.iv_manage, "field 'mIvManage'", ImageView.class);
    ivManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'mTvManage' and method 'onClick'");
    target.mTvManage = Utils.castView(view, R.id.tv_manage, "field 'mTvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutSave = Utils.findRequiredViewAsType(source, R.id.layout_save, "field 'mLayoutSave'", ConstraintLayout.class);
    target.mLayoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutFrame'", FrameLayout.class);
    // These four views are bound only for clicks and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_left_icon, "method 'onClick'");
    ivLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onClick'");
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupEditActivity target = this.target;
    // A second unbind throws instead of silently passing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdGroupName = null;
    target.mRlvList = null;
    target.mIvManage = null;
    target.mTvManage = null;
    target.mLayoutSave = null;
    target.mLayoutFrame = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listener objects that reference the activity.
    ivManageView.setOnClickListener(null);
    ivManageView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    ivLeftIconView.setOnClickListener(null);
    ivLeftIconView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
  }
}
