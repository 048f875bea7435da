/*
 * ButterKnife binding for the activity. Construction finds layout_body in the given view, or in
 * the window's decor view for the one-argument constructor, and stores it in mLayoutBody. unbind
 * nulls that field and may run only once.
 */
package com.evvivio.mumian.module.main.ordermanagement.platformservice;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class PlatformServiceOrderListActivity_ViewBinding implements Unbinder {
    private PlatformServiceOrderListActivity target;

    public PlatformServiceOrderListActivity_ViewBinding(PlatformServiceOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlatformServiceOrderListActivity_ViewBinding(PlatformServiceOrderListActivity target, View source) {
        this.target = target;

        target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PlatformServiceOrderListActivity target = this.target;
        // target is cleared before the field, so a second unbind finds null and throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBody = null;
    }
}
