/*
 * Binds SearchStudioActivity's search field, result list and refresh layout into its fields and
 * sends clicks on the cancel view to the activity's onClick. unbind clears those fields and
 * detaches the click listener. Each view is looked up as required, so a missing id makes binding
 * throw.
 */
package com.evvivio.mumian.module.main.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.ClearableEditTextWithIcon;

public class SearchStudioActivity_ViewBinding implements Unbinder {
    private SearchStudioActivity target;

    private View cancelView;

    public SearchStudioActivity_ViewBinding(SearchStudioActivity target) {
        // Uses the decor view of the activity's window as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SearchStudioActivity_ViewBinding(final SearchStudioActivity target, View source) {
        this.target = target;

        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearableEditTextWithIcon.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutSmartRef = Utils.findRequiredViewAsType(source, R.id.layout_ref, "field 'mLayoutSmartRef'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchStudioActivity target = this.target;
        // Once target is cleared, any further unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mRecyclerView = null;
        target.mLayoutSmartRef = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
