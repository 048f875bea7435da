/*
 * Frame layout whose height always follows its measured width times a fixed ratio, whatever height
 * the parent asks for.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 比例布局
 *
 */
public class RatioLayout extends FrameLayout {
    // 高度 = 宽度 * ratio
    private float ratio = 0.5181347f;

    public RatioLayout(Context context) {
        super(context);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        // Only the size of the width spec is used, not its mode, and the product is truncated, so
        // a width of 1000 px gives a height of exactly 518 px.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (specWidthSize * ratio), View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
