/*
 * Binds the password field and the OK button of MeSettingLogoutPasswordActivity, looking them up
 * from the given root or, by default, from the window's decor view. A debouncing listener on the
 * button forwards clicks to target.onClick. unbind clears the target's fields and the listener,
 * and it may run only once.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class MeSettingLogoutPasswordActivity_ViewBinding implements Unbinder {
    private MeSettingLogoutPasswordActivity target;

    private View viewBtnOk;

    public MeSettingLogoutPasswordActivity_ViewBinding(MeSettingLogoutPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MeSettingLogoutPasswordActivity_ViewBinding(final MeSettingLogoutPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        // findRequiredView throws if the layout lacks btn_ok, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        // The button is kept here so that unbind can detach its listener after the target's fields
        // have been cleared.
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeSettingLogoutPasswordActivity target = this.target;
        // A second unbind finds target already null and throws, which makes double unbinding
        // visible.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPassword = null;
        target.mBtnOk = null;

        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
