/*
 * A NestedScrollView whose measured height is capped at a maximum from its styled attribute,
 * defaulting to 40% of the screen height, while its width is measured as usual.
 */
package com.evvivio.mumian.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.obvetor.base.common.utils.ScreenUtil;
import com.evvivio.mumian.R;

public class MaxHeightScrollView extends NestedScrollView {

    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // Without the attribute, a 2000px-tall screen gives (int)(2000 * 0.4) = 800px.
        maxHeight = typedArray.getDimensionPixelSize(0,
                (int) (ScreenUtil.getScreenHeight(context) * 0.4f));
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced, not combined, so the view wraps its content up to
        // maxHeight whatever limit the parent passed.
        int specHeight = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, specHeight);
    }
}
