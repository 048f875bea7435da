/*
 * The bar measures itself as three bars with two gaps between them plus padding, and draws them
 * centred. mPosition is a fractional page index. Both setters store it and redraw, and onDraw
 * slides the highlighted bar to that fraction of one bar-plus-gap step.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page indicator of the three-page guide: a short bar per page, the current page's bar
 * highlighted. The highlight follows a swipe (setPosition) or stays on one page (setIndex).
 */
public class GuideBar extends View {
    /**
     * Sets both the measured width and the number of grey bars drawn.
     */
    private static final int PAGE_COUNT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mBarWidth;
    private final float mBarHeight;
    private final float mGap;
    /**
     * Holds page plus swipe offset, such as 1.5. It starts at 0, which highlights the first bar.
     */
    private float mPosition;

    public GuideBar(Context context) {
        this(context, null);
    }

    public GuideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBarWidth = 16 * density;
        mBarHeight = 3 * density;
        mGap = 6 * density;
    }

    public void setIndex(int index) {
        setPosition(index, 0f);
    }

    /**
     * position with offset: 1 and 0.5 put the highlight halfway between the second and third bar.
     */
    public void setPosition(int position, float offset) {
        mPosition = position + offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, on a density of 2 the bars are 32 px and the gaps 12 px, so 3 × 32 + 2 × 12
        // = 120 px, plus padding. The height is the 6 px bar plus padding.
        int width = (int) (PAGE_COUNT * mBarWidth + (PAGE_COUNT - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) mBarHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = PAGE_COUNT * mBarWidth + (PAGE_COUNT - 1) * mGap;
        // Centring uses the view's full width and height, so a view larger than its content keeps
        // the bars in the middle.
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - mBarHeight) / 2f;
        float radius = mBarHeight / 2f;
        mPaint.setColor(0xFFE0E0E0);
        for (int i = 0; i < PAGE_COUNT; i++) {
            // Bar i starts one bar width plus one gap after bar i−1.
            float x = left + i * (mBarWidth + mGap);
            mRect.set(x, top, x + mBarWidth, top + mBarHeight);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
        mPaint.setColor(0xFF339CFF);
        // With that same step, position 1.5 on a density of 2 puts the highlight at left + 66 px,
        // halfway between the second bar at 44 and the third at 88. It is drawn after the grey
        // bars so it covers them.
        float x = left + mPosition * (mBarWidth + mGap);
        mRect.set(x, top, x + mBarWidth, top + mBarHeight);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
