package com.tencent.qcloud.tim.uikit.component.photoview;

import android.graphics.RectF;

/**
 * Stands in for a PhotoView listener of Tencent's IM UI kit (not served): the picture's shown
 * rectangle after each zoom or move.
 */
public interface OnMatrixChangedListener {

    void onMatrixChanged(RectF rect);
}
