/*
 * Binds TeamMemberAddActivity's views to its fields and routes clicks on the OK and select-all
 * views to onClicked. Every view is looked up in the given source view as a required view. The
 * three clicked views are kept so unbind can clear their listeners and the target's fields.
 */
package com.evvivio.mumian.module.main.message.chat.team;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evvivio.mumian.R;

public class TeamMemberAddActivity_ViewBinding implements Unbinder {
    private TeamMemberAddActivity target;

    private View viewBtnOk;
    private View viewTvAll;
    private View viewIvAll;

    public TeamMemberAddActivity_ViewBinding(TeamMemberAddActivity target) {
        // When no source is given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TeamMemberAddActivity_ViewBinding(final TeamMemberAddActivity target, View source) {
        this.target = target;

        target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'mLayoutBody'", FrameLayout.class);
        target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_srf, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        viewBtnOk = view;
        // ButterKnife's debouncing listener ignores a click that arrives while a previous click is
        // still being dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });

        // tv_all and iv_all both go to onClicked, which treats them as the same select-all action.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onClicked'");
        target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
        viewTvAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_all, "field 'mIvAll' and method 'onClicked'");
        target.mIvAll = Utils.castView(view, R.id.iv_all, "field 'mIvAll'", ImageView.class);
        viewIvAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }


    @Override
    public void unbind() {
        TeamMemberAddActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutBody = null;
        target.mRlvList = null;
        target.mLayoutRefresh = null;
        target.mBtnOk = null;
        target.mTvAll = null;
        target.mIvAll = null;

        // Removing the listeners lets the views stop holding the anonymous classes that reference
        // the activity.
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
        viewIvAll.setOnClickListener(null);
        viewIvAll = null;
    }
}
