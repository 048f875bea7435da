/*
 * Binds the fragment's three view fields to the views with matching ids in the inflated layout,
 * failing if a view is missing or has the wrong type. unbind clears them again and may run only
 * once per binding.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;

public class OrderListFragment_ViewBinding implements Unbinder {
    private OrderListFragment target;

    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        this.target = target;

        target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", FrameLayout.class);
        target.mLayoutSrl = Utils.findRequiredViewAsType(source, R.id.layout_srl, "field 'mLayoutSrl'", SmartRefreshLayout.class);
        target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind throws above instead of clearing the fields
        // twice.
        this.target = null;

        target.mLayoutBody = null;
        target.mLayoutSrl = null;
        target.mRlvList = null;
    }
}
