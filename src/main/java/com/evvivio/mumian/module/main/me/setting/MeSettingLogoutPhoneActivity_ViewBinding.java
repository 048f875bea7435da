/*
 * Binds the four views of MeSettingLogoutPhoneActivity from the given root, or from the decor view
 * by default. The send-code view and the OK button both feed the target's single onClick, which
 * tells them apart by view id. Each click goes through a debouncing listener. unbind nulls the
 * four fields and detaches both listeners, and calling it a second time throws.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.SendCodeView;

public class MeSettingLogoutPhoneActivity_ViewBinding implements Unbinder {
    private MeSettingLogoutPhoneActivity target;

    private View viewScvCode;
    private View viewBtnOk;

    public MeSettingLogoutPhoneActivity_ViewBinding(MeSettingLogoutPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MeSettingLogoutPhoneActivity_ViewBinding(final MeSettingLogoutPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        // The description string names both the field and the method, and findRequiredView reports
        // it if scv_code is missing from the layout.
        view = Utils.findRequiredView(source, R.id.scv_code, "field 'mScvCode' and method 'onClick'");
        target.mScvCode = Utils.castView(view, R.id.scv_code, "field 'mScvCode'", SendCodeView.class);
        // The view is saved so that unbind can remove this listener after mScvCode has been
        // nulled.
        viewScvCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // The same local view variable is reused for the OK button, so the send-code view must
        // already be stored in viewScvCode by this point.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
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
        MeSettingLogoutPhoneActivity target = this.target;
        // After the first unbind, target is null, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPhone = null;
        target.mScvCode = null;
        target.mEtCode = null;
        target.mBtnOk = null;

        // Detaching the listeners stops the anonymous DebouncingOnClickListener instances from
        // holding on to the activity.
        viewScvCode.setOnClickListener(null);
        viewScvCode = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
