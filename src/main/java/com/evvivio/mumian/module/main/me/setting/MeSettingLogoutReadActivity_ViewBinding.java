/*
 * Wires MeSettingLogoutReadActivity to its layout: finds btn_ok, stores it as mBtnOk and routes
 * its clicks through a debouncing listener to onClick; unbind undoes this.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class MeSettingLogoutReadActivity_ViewBinding implements Unbinder {
    private MeSettingLogoutReadActivity target;

    private View view7f0900f4;

    public MeSettingLogoutReadActivity_ViewBinding(MeSettingLogoutReadActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must
        // already be set, or findRequiredView fails.
        this(target, target.getWindow().getDecorView());
    }

    public MeSettingLogoutReadActivity_ViewBinding(final MeSettingLogoutReadActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        view7f0900f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeSettingLogoutReadActivity target = this.target;
        // unbind can run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnOk = null;

        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
    }
}
