/*
 * Binds the fragment's four view fields from the inflated layout and routes btn_ok clicks to its
 * onClick through a debouncing listener; unbind clears these again. The button view is kept in its
 * own field so that unbind can detach its listener after the target's fields are nulled. A binding
 * can be unbound only once, because a second call finds target null and throws.
 */
package com.evvivio.mumian.module.main.contact;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;
import com.evvivio.mumian.common.widget.pagelayout.PageLayout;

public class ContactGroupListFragment_ViewBinding implements Unbinder {
    private ContactGroupListFragment target;

    private View btnOkView;

    public ContactGroupListFragment_ViewBinding(final ContactGroupListFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method, so a failure message points
        // at both uses of btn_ok.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", LinearLayout.class);
        btnOkView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one rapid
        // double tap does not open the new-group screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mLayoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'mLayoutPage'", PageLayout.class);
        target.mEdListView = Utils.findRequiredViewAsType(source, R.id.ed_listview, "field 'mEdListView'", ExpandableListView.class);
        target.mLayoutSmartRef = Utils.findRequiredViewAsType(source, R.id.layout_ref, "field 'mLayoutSmartRef'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ContactGroupListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind call throw at the check above.
        this.target = null;

        target.mBtnOk = null;
        target.mLayoutPage = null;
        target.mEdListView = null;
        target.mLayoutSmartRef = null;

        // The listener holds a reference to target, so it is detached here as well as nulling the
        // fields.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
