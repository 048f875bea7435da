/*
 * ButterKnife binding for the fragment. The constructor finds the tab indicator and the pager by
 * id inside the fragment's root view and writes them into the fragment's fields. unbind nulls both
 * fields so the fragment stops referencing those views.
 */
package com.evvivio.mumian.module.main.ordermanagement.platformservice;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PlatformServiceOrderListFragment_ViewBinding implements Unbinder {
    private PlatformServiceOrderListFragment target;

    public PlatformServiceOrderListFragment_ViewBinding(PlatformServiceOrderListFragment target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mVpPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PlatformServiceOrderListFragment target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mVpPager = null;
    }
}
