package com.tencent.qcloud.tim.uikit.component.photoview;

import android.widget.ImageView;

/**
 * Stands in for a PhotoView listener of Tencent's IM UI kit (not served): a tap on the picture,
 * x and y as fractions (0..1) of the shown picture.
 */
public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
