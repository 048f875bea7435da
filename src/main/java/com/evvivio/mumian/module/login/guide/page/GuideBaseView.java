/*
 * Base class for guide pages: a FrameLayout that the pager's transformer and the activity's
 * page-change listener reach through four callbacks. The constructors only pass their arguments on
 * to FrameLayout.
 */
package com.evvivio.mumian.module.login.guide.page;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GuideBaseView extends FrameLayout {
    public GuideBaseView(@NonNull Context context) {
        super(context);
    }

    public GuideBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * ratio is the page's pager position: in (-1, 0] for the left call and in (0, 1] for the right
     * one.
     */
    public abstract void transformLeftEnter(float ratio);
    public abstract void transformRightEnter(float ratio);

    public abstract void pageSelected();
    public abstract void pageUnSelected();

}
