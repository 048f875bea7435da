/*
 * A RoundedImageView kept in oval mode, so it clips to the largest circle. The constructor reads
 * civ_border_width and civ_border_color after the parent has applied its riv_ attributes, so these
 * override any riv_ border.
 */
package com.obvetor.base.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.evvivio.mumian.R;
import com.obvetor.base.common.widget.roundedvimage.RoundedImageView;

/**
 * An ImageView that shows its image clipped to the largest circle that fits, with an optional
 * border (civ_border_width, civ_border_color).
 */
public class CircleImageView extends RoundedImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no width set the border is 0 and none is drawn; the colour defaults to opaque
        // black.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        setBorder(a.getDimension(R.styleable.CircleImageView_civ_border_width, 0),
                a.getColor(R.styleable.CircleImageView_civ_border_color, 0xFF000000));
        a.recycle();
        // Set after the parent constructor, so riv_oval in XML has no effect here.
        setOval(true);
    }
}
