/*
 * Connects MeSettingActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields and sends the taps of a set of views to the activity's onClick; unbind
 * undoes both. Every lookup is required, so a missing id or wrong view class fails at
 * construction, naming the quoted field or method.
 */
package com.evvivio.mumian.module.main.me.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivio.mumian.R;

import java.util.ArrayList;
import java.util.List;

public class MeSettingActivity_ViewBinding implements Unbinder {
    private MeSettingActivity target;

    /** The views whose click goes to onClick, as its @OnClick lists them. */
    private final List<View> clickViews = new ArrayList<>();

    public MeSettingActivity_ViewBinding(MeSettingActivity target) {
        // Uses the window's decor view, so the activity's content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public MeSettingActivity_ViewBinding(final MeSettingActivity target, View source) {
        this.target = target;

        target.mTvBandCardManage = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBandCardManage'", TextView.class);
        target.mLayoutBankCard = Utils.findRequiredViewAsType(source, R.id.layout_bank_card, "field 'mLayoutBankCard'", ViewGroup.class);
        target.mIvDissolve = Utils.findRequiredViewAsType(source, R.id.tv_dissolve, "field 'mIvDissolve'", ImageView.class);
        target.mMeVerified = Utils.findRequiredViewAsType(source, R.id.me_verified, "field 'mMeVerified'", Button.class);
        target.mMeNotVerified = Utils.findRequiredViewAsType(source, R.id.me_notverified, "field 'mMeNotVerified'", Button.class);
        target.mTvLoginPassword = Utils.findRequiredViewAsType(source, R.id.tv_login_password, "field 'mTvLoginPassword'", TextView.class);
        target.mTvOtherLogin = Utils.findRequiredViewAsType(source, R.id.tv_other_login, "field 'mTvOtherLogin'", TextView.class);
        target.mTvUpdata = Utils.findRequiredViewAsType(source, R.id.tv_updata, "field 'mTvUpdata'", TextView.class);
        target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
        target.mTvDissolveHint = Utils.findRequiredViewAsType(source, R.id.tv_dissolve_hint, "field 'mTvDissolveHint'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mUpdateView = Utils.findRequiredView(source, R.id.view_update, "field 'mUpdateView'");

        // layout_bank_card is both a field and a click view. Each id here is a separate lookup,
        // and all their taps go to the one onClick, which tells them apart by the view passed.
        int[] ids = {R.id.tv_updata_hint, R.id.tv_phone_hint, R.id.tv_cache_hint, R.id.tv_me_hint, R.id.layout_bank_card,
                R.id.tv_logout_hint, R.id.tv_help_hint, R.id.tv_login_password_hint, R.id.tv_idea_hint, R.id.auto_layout,
                R.id.tv_law_hint, R.id.tv_dissolve_hint, R.id.tv_notification_hint, R.id.tv_agreement_hint, R.id.tv_role_hint, R.id.btn_logout};
        for (int id : ids) {
            View view = Utils.findRequiredView(source, id, "method 'onClick'");
            // Kept so unbind can remove the listeners without finding the views again.
            clickViews.add(view);
            // The debouncing listener filters bursts, so several quick taps across these views run
            // onClick once rather than several times.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        MeSettingActivity target = this.target;
        // A second unbind throws; target is cleared first so any later call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBandCardManage = null;
        target.mLayoutBankCard = null;
        target.mIvDissolve = null;
        target.mMeVerified = null;
        target.mMeNotVerified = null;
        target.mTvLoginPassword = null;
        target.mTvOtherLogin = null;
        target.mTvUpdata = null;
        target.mTvCache = null;
        target.mTvDissolveHint = null;
        target.mTvPhone = null;
        target.mUpdateView = null;

        // The listeners are removed and the list emptied so the views no longer reach the
        // activity.
        for (View view : clickViews) view.setOnClickListener(null);
        clickViews.clear();
    }
}
