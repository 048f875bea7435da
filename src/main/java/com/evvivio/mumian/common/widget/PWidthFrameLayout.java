/*
 * A FrameLayout that is always 70% of the screen width, whatever its parent offers, with its
 * height measured normally.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvetor.base.common.utils.ScreenUtil;

public class PWidthFrameLayout extends FrameLayout {

    /**
     * Fraction of the screen width; it has no setter, so it stays 0.7.
     */
    private float radio = 0.7f;

    public PWidthFrameLayout(@NonNull Context context) {
        super(context);
    }

    public PWidthFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PWidthFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is discarded. On a 1080px-wide screen the width is EXACTLY
        // (int)(1080 * 0.7) = 756px.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (ScreenUtil.getScreenWidth(getContext()) * radio), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
