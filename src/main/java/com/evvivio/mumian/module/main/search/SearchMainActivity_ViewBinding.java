/*
 * Binds the search screen's views into SearchMainActivity's fields and sends clicks on its cancel
 * view to the activity's onClick, then undoes both on unbind. The constructor looks up each view
 * by id under a root view and stores it in the target. It keeps the cancel view in its own field
 * so unbind can detach the listener later, and unbind can succeed only once per binding.
 */
package com.evvivio.mumian.module.main.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.ClearableEditTextWithIcon;
import com.evvivio.mumian.common.widget.ToBottomRecyclerView;
import com.evvivio.mumian.common.widget.tag.TagContainerLayout;

public class SearchMainActivity_ViewBinding implements Unbinder {
    private SearchMainActivity target;

    private View cancelView;

    public SearchMainActivity_ViewBinding(SearchMainActivity target) {
        // With only the activity given, the decor view of its window is the root, so every id is
        // looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public SearchMainActivity_ViewBinding(final SearchMainActivity target, View source) {
        this.target = target;

        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearableEditTextWithIcon.class);
        target.mLayoutHistorySearch = Utils.findRequiredViewAsType(source, R.id.layout_history_search, "field 'mLayoutHistorySearch'", LinearLayout.class);
        target.mLayoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mLayoutTag'", TagContainerLayout.class);
        target.mLayoutSmartRef = Utils.findRequiredViewAsType(source, R.id.layout_ref, "field 'mLayoutSmartRef'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ToBottomRecyclerView.class);
        View view;
        // The cancel view goes into a field of this binding, not of the target, because only
        // unbind needs it, to remove the listener.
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
        SearchMainActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mLayoutHistorySearch = null;
        target.mLayoutTag = null;
        target.mLayoutSmartRef = null;
        target.mRecyclerView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
