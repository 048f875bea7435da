/*
 * Wraps a ViewPager so swipe gestures can be switched off at run time, while page changes made in
 * code still work.
 */
package com.evvivio.mumian.common.widget.viewpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off (setCanScroll(false)); pages can still be changed
 * with setCurrentItem.
 */
public class CtrlViewPager extends ViewPager {
    private boolean mCanScroll = true;

    public CtrlViewPager(Context context) {
        super(context);
    }

    public CtrlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off, super is not called, so the pager neither intercepts nor consumes
        // touches; they stay with the pages or pass to the parent.
        return mCanScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mCanScroll && super.onTouchEvent(ev);
    }
}
