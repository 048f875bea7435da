/*
 * Sizes the pager to its tallest child. Each measure pass measures every child under an AT_MOST
 * height bound and keeps the largest measured height. It then hands the standard pager measurement
 * an EXACTLY spec of that height, so pages of differing heights all get the tallest one's height.
 */
package com.evvivio.mumian.common.widget.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MeasureViewPager extends ViewPager {
    private static final String TAG = "MeasureViewPager";
    //找到子View中最高的高度
    int height = 0;
    public MeasureViewPager(Context context) {
        super(context);
    }

    public MeasureViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Resetting here lets the pager shrink when the pages get shorter; otherwise the height
        // from an earlier pass would act as a floor.
        height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(536870911), MeasureSpec.AT_MOST));
            int h = child.getMeasuredHeight();
            // height is reset at the start of each measure pass
            // and keeps the largest height seen in that pass.
            if (h > height) height = h;
            Log.d(TAG, "h:" + h + "____height:" + height);
        }
        // With no children, height stays 0 and the pager is measured to an exact height of 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
