package com.tencent.qcloud.tim.uikit.component.photoview;

import android.view.MotionEvent;

/**
 * Stands in for a PhotoView listener of Tencent's IM UI kit (not served): a one-finger fling.
 */
public interface OnSingleFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
