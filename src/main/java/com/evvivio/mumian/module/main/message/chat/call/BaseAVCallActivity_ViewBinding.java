/*
 * Binds the views of a call screen's layout into fields of a BaseAVCallActivity and routes clicks
 * on six of those views to the activity's single onClick method. The constructor looks up each
 * view by id, casts it to the declared widget type and stores it on the activity. For clickable
 * views it also keeps the raw view in a field of its own here. unbind reverses all of this and may
 * be called only once per binding: it nulls the activity's fields and detaches every click
 * listener it attached.
 */
package com.evvivio.mumian.module.main.message.chat.call;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.base.common.widget.CircleImageView;
import com.evvivio.mumian.R;

public class BaseAVCallActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so null here means the bindings were already
     * released.
     */
    private BaseAVCallActivity target;

    /**
     * The clickable views are kept here, apart from the activity's fields, so that unbind can
     * still reach them to remove their listeners.
     */
    private View viewIvAdd;

    private View viewLayoutMute;

    private View viewLayoutDialing;

    private View viewLayoutHandsfree;

    private View viewLayoutCallDao;

    private View viewIvZoom;

    public BaseAVCallActivity_ViewBinding(BaseAVCallActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    public BaseAVCallActivity_ViewBinding(final BaseAVCallActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout; the quoted text only names the field and
        // handler in that error message.
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        viewIvAdd = view;
        // A debouncing listener drops rapid repeat clicks, so a double tap on a call control does
        // not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six clickable views go to this one handler, which has to tell them apart by
                // the clicked view's id.
                target.onClick(clicked);
            }
        });
        // Looks up and casts in one step; a view of the wrong widget class fails here, at bind
        // time, rather than at first use.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'mTvCallTime'", TextView.class);
        target.mIvMute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'mIvMute'", ImageView.class);
        target.mTvMute = Utils.findRequiredViewAsType(source, R.id.tv_mute, "field 'mTvMute'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_mute, "field 'mLayoutMute' and method 'onClick'");
        target.mLayoutMute = Utils.castView(view, R.id.layout_mute, "field 'mLayoutMute'", LinearLayout.class);
        viewLayoutMute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mIvHangup = Utils.findRequiredViewAsType(source, R.id.iv_hangup, "field 'mIvHangup'", ImageView.class);
        target.mTvHangup = Utils.findRequiredViewAsType(source, R.id.tv_hangup, "field 'mTvHangup'", TextView.class);
        target.mLayoutHangup = Utils.findRequiredViewAsType(source, R.id.layout_hangup, "field 'mLayoutHangup'", LinearLayout.class);
        target.mIvHandsfree = Utils.findRequiredViewAsType(source, R.id.iv_handsfree, "field 'mIvHandsfree'", ImageView.class);
        target.mTvHangsfree = Utils.findRequiredViewAsType(source, R.id.tv_hangsfree, "field 'mTvHangsfree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_handsfree, "field 'mLayoutHandsfree' and method 'onClick'");
        target.mLayoutHandsfree = Utils.castView(view, R.id.layout_handsfree, "field 'mLayoutHandsfree'", LinearLayout.class);
        viewLayoutHandsfree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mIvDialing = Utils.findRequiredViewAsType(source, R.id.iv_dialing, "field 'mIvDialing'", ImageView.class);
        target.mTvDialing = Utils.findRequiredViewAsType(source, R.id.tv_dialing, "field 'mTvDialing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_dialing, "field 'mLayoutDialing' and method 'onClick'");
        target.mLayoutDialing = Utils.castView(view, R.id.layout_dialing, "field 'mLayoutDialing'", LinearLayout.class);
        viewLayoutDialing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mIvCameraSwitch = Utils.findRequiredViewAsType(source, R.id.iv_camera_switch, "field 'mIvCameraSwitch'", ImageView.class);
        target.mTvCameraSwitch = Utils.findRequiredViewAsType(source, R.id.tv_camera_switch, "field 'mTvCameraSwitch'", TextView.class);
        target.mLayoutCameraSwitch = Utils.findRequiredViewAsType(source, R.id.layout_camera_switch, "field 'mLayoutCameraSwitch'", LinearLayout.class);
        // Although this is a ConstraintLayout container, it is wired to onClick the same way as
        // the buttons.
        view = Utils.findRequiredView(source, R.id.layout_call_dao, "field 'mLayoutCallDao' and method 'onClick'");
        target.mLayoutCallDao = Utils.castView(view, R.id.layout_call_dao, "field 'mLayoutCallDao'", ConstraintLayout.class);
        viewLayoutCallDao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mLayoutCalled = Utils.findRequiredViewAsType(source, R.id.layout_called, "field 'mLayoutCalled'", ConstraintLayout.class);
        target.mIvWave = Utils.findRequiredViewAsType(source, R.id.iv_wave, "field 'mIvWave'", ImageView.class);
        target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
        target.mLayoutAvatar = Utils.findRequiredViewAsType(source, R.id.layout_avatar, "field 'mLayoutAvatar'", FrameLayout.class);
        target.mTvStudioName = Utils.findRequiredViewAsType(source, R.id.tv_studio_name, "field 'mTvStudioName'", TextView.class);
        target.mTvCalledTime = Utils.findRequiredViewAsType(source, R.id.tv_called_time, "field 'mTvCalledTime'", TextView.class);
        target.mTvCalledHint = Utils.findRequiredViewAsType(source, R.id.tv_called_hint, "field 'mTvCalledHint'", TextView.class);
        // Bound only for its click listener, so the activity gets no field for this view, yet
        // unbind must still detach it.
        view = Utils.findRequiredView(source, R.id.iv_zoom, "method 'onClick'");
        viewIvZoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BaseAVCallActivity target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so even if a later step fails, this binding no
        // longer refers to the activity.
        this.target = null;

        // Nulling every bound field stops the activity from holding views after unbinding; any
        // later access to them fails with a null reference.
        target.mIvAdd = null;
        target.mTvTitle = null;
        target.mTvCallTime = null;
        target.mIvMute = null;
        target.mTvMute = null;
        target.mLayoutMute = null;
        target.mIvHangup = null;
        target.mTvHangup = null;
        target.mLayoutHangup = null;
        target.mIvHandsfree = null;
        target.mTvHangsfree = null;
        target.mLayoutHandsfree = null;
        target.mIvDialing = null;
        target.mTvDialing = null;
        target.mLayoutDialing = null;
        target.mIvCameraSwitch = null;
        target.mTvCameraSwitch = null;
        target.mLayoutCameraSwitch = null;
        target.mLayoutCallDao = null;
        target.mLayoutCalled = null;
        target.mIvWave = null;
        target.mCivAvatar = null;
        target.mLayoutAvatar = null;
        target.mTvStudioName = null;
        target.mTvCalledTime = null;
        target.mTvCalledHint = null;

        // Each listener is an anonymous class that captures the activity, so a view left with its
        // listener would keep the activity reachable.
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewLayoutMute.setOnClickListener(null);
        viewLayoutMute = null;
        viewLayoutHandsfree.setOnClickListener(null);
        viewLayoutHandsfree = null;
        viewLayoutDialing.setOnClickListener(null);
        viewLayoutDialing = null;
        viewLayoutCallDao.setOnClickListener(null);
        viewLayoutCallDao = null;
        viewIvZoom.setOnClickListener(null);
        viewIvZoom = null;
    }
}
