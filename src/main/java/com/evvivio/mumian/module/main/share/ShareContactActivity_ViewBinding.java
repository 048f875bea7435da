/*
 * Binds ShareContactActivity's annotated view fields and click handlers to a view tree. The
 * constructor looks up each required view by id and casts it into the activity's field. For the
 * two select-all views and the OK button, it also sets a debouncing listener that forwards to
 * target.onClick. Those three views are kept so unbind can clear their listeners along with the
 * fields. unbind works once; a second call throws.
 */
package com.evvivio.mumian.module.main.share;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.AnimatedExpandableListView;

public class ShareContactActivity_ViewBinding implements Unbinder {
  private ShareContactActivity target;

  private View viewTvAll;

  private View viewIvAll;

  private View viewBtnOk;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ShareContactActivity_ViewBinding(ShareContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareContactActivity_ViewBinding(final ShareContactActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when the id is missing or the view
    // has another type.
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.elv_group, "field 'mGroupListView'", AnimatedExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onClick'");
    target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'mIvAll' and method 'onClick'");
    target.mIvAll = Utils.castView(view, R.id.iv_all, "field 'mIvAll'", ImageView.class);
    viewIvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShareContactActivity target = this.target;
    // target is cleared first, so any later unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupListView = null;
    target.mTvAll = null;
    target.mIvAll = null;
    target.mBtnOk = null;
    target.mLayoutContent = null;

    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewIvAll.setOnClickListener(null);
    viewIvAll = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
