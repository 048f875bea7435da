package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Stands in for AVLoadingIndicatorView (com.wang.avi), which is not to be had here: three dots in
 * the indicator colour that pulse one after another while the view is shown and attached.
 */
public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        // This stub reads no indicator attributes from attrs, so a colour or indicator type set in
        // XML is ignored, unlike the library's view, which reads them from its styleable
        // attributes.
        super(context, attrs);
        paint.setColor(Color.WHITE);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        update();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    private void update() {
        if (isShown() && isAttachedToWindow()) {
            if (!animator.isStarted()) animator.start();
        } else {
            animator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float maxRadius = Math.min(w / 6, h / 2);
        for (int i = 0; i < 3; i++) {
            // Each dot swells and shrinks once per cycle, a third of a cycle after the one before.
            float t = (phase + 1f - i / 3f) % 1f;
            float scale = 0.4f + 0.6f * (1f - Math.abs(2f * t - 1f));
            float cx = getPaddingLeft() + w * (2 * i + 1) / 6;
            canvas.drawCircle(cx, getPaddingTop() + h / 2, maxRadius * scale, paint);
        }
    }
}
