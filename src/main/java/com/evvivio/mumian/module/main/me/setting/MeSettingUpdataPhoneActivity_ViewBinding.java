/*
 * Binds MeSettingUpdataPhoneActivity to its layout. scv_code and btn_ok are stored as fields and
 * given debouncing click listeners into onClick. et_code and tv_phone are bound as EditText fields
 * without listeners. unbind clears the four fields and detaches the two listeners.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.SendCodeView;

public class MeSettingUpdataPhoneActivity_ViewBinding implements Unbinder {
    private MeSettingUpdataPhoneActivity target;

    private View view7f0903d4;
    private View view7f0900f4;

    public MeSettingUpdataPhoneActivity_ViewBinding(MeSettingUpdataPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MeSettingUpdataPhoneActivity_ViewBinding(final MeSettingUpdataPhoneActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.scv_code, "field 'mScvCode' and method 'onClick'");
        // castView fails if scv_code is not a SendCodeView, and names mScvCode in the message.
        target.mScvCode = Utils.castView(view, R.id.scv_code, "field 'mScvCode'", SendCodeView.class);
        view7f0903d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEdCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEdCode'", EditText.class);
        // tv_phone is bound as an EditText, so the view under that id must be an EditText or the
        // cast fails.
        target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mEdPhone'", EditText.class);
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
        MeSettingUpdataPhoneActivity target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared so that it no longer holds these views after
        // unbind.
        target.mScvCode = null;
        target.mEdCode = null;
        target.mEdPhone = null;
        target.mBtnOk = null;

        view7f0903d4.setOnClickListener(null);
        view7f0903d4 = null;
        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
    }
}
