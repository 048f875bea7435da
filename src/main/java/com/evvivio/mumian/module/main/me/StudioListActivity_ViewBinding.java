/*
 * Binds StudioListActivity's list and refresh-layout fields from a root view and routes taps on
 * the search area to the activity's onClick; unbind clears them. The activity has no field for the
 * search view, so it is held only in layoutSearchView for unbind to remove its listener. The
 * one-argument constructor binds against the window's decor view.
 */
package com.evvivio.mumian.module.main.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;

public class StudioListActivity_ViewBinding implements Unbinder {
  private StudioListActivity target;

  private View layoutSearchView;

  public StudioListActivity_ViewBinding(StudioListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudioListActivity_ViewBinding(final StudioListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutSmartRef = Utils.findRequiredViewAsType(source, R.id.layout_ref, "field 'mLayoutSmartRef'", SmartRefreshLayout.class);
    View view;
    // The message names only the method, because no field is bound to this view; a missing view
    // makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onClick'");
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudioListActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutSmartRef = null;

    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
  }
}
