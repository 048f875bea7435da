/*
 * Binds MeSettingPhoneActivity to its layout. tv_phone becomes mTvPhone, and btn_ok and
 * iv_left_icon get debouncing listeners that both call the activity's onClick. The two clicked
 * views are kept so that unbind can detach them.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class MeSettingPhoneActivity_ViewBinding implements Unbinder {
    private MeSettingPhoneActivity target;

    private View view7f0900f4;
    private View view7f09031d;

    public MeSettingPhoneActivity_ViewBinding(MeSettingPhoneActivity target) {
        // Resolves views from the window decor view, which needs the activity's content view to be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    public MeSettingPhoneActivity_ViewBinding(final MeSettingPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        view7f0900f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left_icon, "method 'onClick'");
        view7f09031d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeSettingPhoneActivity target = this.target;
        // Guards against a double unbind by throwing once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPhone = null;

        // Detaching the listeners before dropping the references keeps late clicks from reaching
        // the released activity.
        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
        view7f09031d.setOnClickListener(null);
        view7f09031d = null;
    }
}
