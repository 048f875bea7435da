/*
 * Binds the three input fields of ChangeAddressActivity from the given root, or from the decor
 * view by default, and sends save clicks to target.onClick through a debouncing listener. unbind
 * nulls the fields and detaches that listener, and it may run only once.
 */
package com.evvivio.mumian.module.main.ordermanagement;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

public class ChangeAddressActivity_ViewBinding implements Unbinder {
    private ChangeAddressActivity target;

    private View viewBtnSave;

    public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeAddressActivity_ViewBinding(final ChangeAddressActivity target, View source) {
        this.target = target;

        View view;
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'mEtAddress'", EditText.class);
        // The save button is found for its click only, since the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        // The button is kept here only so that unbind can remove its listener.
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeAddressActivity target = this.target;
        // A second unbind finds no target and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;
        target.mEtPhone = null;
        target.mEtAddress = null;

        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
