/*
 * A header that inflates its layout directly into this RelativeLayout and exposes click handlers
 * for its two hint TextViews.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvivio.mumian.R;

public class PatientManagenHeadView extends RelativeLayout {


    private TextView tvGroupHint;
    private TextView tvInfoHint;


    public PatientManagenHeadView(Context context) {
        this(context, null);
    }

    public PatientManagenHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public PatientManagenHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated children here, so the findViewById calls
        // below find them on this view.
        inflate(getContext(), R.layout.patient_managen_head_view, this);
        tvGroupHint= findViewById(R.id.tv_group_hint);

        tvInfoHint=findViewById(R.id.tv_information_hint);

    }

    /**
     * Replaces any earlier listener on the group hint. Both references are set in the constructor,
     * so this can be called right after creation.
     */
    public void OnGroupClickListener(OnClickListener onClickListener) {
        tvGroupHint.setOnClickListener(onClickListener);
    }

    public void OnInfoClickListener(OnClickListener onClickListener) {
        tvInfoHint.setOnClickListener(onClickListener);
    }

}
