/*
 * Connects StudioRecommendActivity's annotated fields to views by id and sends clicks on both the
 * search text and the recommend button to the activity's one onClick, which switches on the view
 * id. unbind clears every field and detaches both listeners, and it may run only once.
 */
package com.evvivio.mumian.module.main.message;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.ClearableEditTextWithIcon;

public class StudioRecommendActivity_ViewBinding implements Unbinder {
  private StudioRecommendActivity target;

  private View view7f09061a;

  private View view7f0900cc;

  public StudioRecommendActivity_ViewBinding(StudioRecommendActivity target) {
    // The decor view is used as the search root, so the layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public StudioRecommendActivity_ViewBinding(final StudioRecommendActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearableEditTextWithIcon.class);
    // findRequiredView keeps a plain View reference so that its listener can be stored here and
    // removed in unbind; castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    view7f09061a = view;
    // Taps are debounced and forwarded with the clicked view, which onClick uses to choose the
    // search branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", FrameLayout.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRlv'", RecyclerView.class);
    // The recommend button is bound the same way, and its clicks reach the onClick branch that
    // opens the confirmation dialog.
    view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'mBtn' and method 'onClick'");
    target.mBtn = Utils.castView(view, R.id.btn_recommend, "field 'mBtn'", Button.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudioRecommendActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mLayoutSearch = null;
    target.mLayoutBody = null;
    target.mRlv = null;
    target.mBtn = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view7f09061a.setOnClickListener(null);
    view7f09061a = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
  }
}
