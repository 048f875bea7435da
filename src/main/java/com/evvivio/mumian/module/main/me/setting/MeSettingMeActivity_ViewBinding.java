/*
 * Binds MeSettingMeActivity to its layout. It finds tv_code as the mTvCode text view and attaches
 * debouncing click listeners to four rows, each forwarding to the activity's single onClick, which
 * tells them apart by view id. Each clicked view is kept in a field so that unbind can detach its
 * listener.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class MeSettingMeActivity_ViewBinding implements Unbinder {
    private MeSettingMeActivity target;

    private View view7f090347;
    private View view7f090355;
    private View view7f090229;
    private View view7f090397;

    public MeSettingMeActivity_ViewBinding(MeSettingMeActivity target) {
        // Resolves views from the window decor view, so the activity's content view must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public MeSettingMeActivity_ViewBinding(final MeSettingMeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if tv_code is missing or is not a TextView, and names
        // mTvCode in the message.
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_hint_2, "method 'onClick'");
        view7f090347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hint_4, "method 'onClick'");
        view7f090355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_attention_hint gets a listener here like the other rows; what a click does is decided
        // only by the switch in onClick.
        view = Utils.findRequiredView(source, R.id.tv_attention_hint, "method 'onClick'");
        view7f090229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_score_hint, "method 'onClick'");
        view7f090397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeSettingMeActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCode = null;

        // Listeners are cleared and view references dropped so the views stop calling into the
        // finished activity.
        view7f090347.setOnClickListener(null);
        view7f090347 = null;
        view7f090355.setOnClickListener(null);
        view7f090355 = null;
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
        view7f090397.setOnClickListener(null);
        view7f090397 = null;
    }
}
