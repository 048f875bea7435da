package com.evvivio.mumian.common.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows one element of a Banner's image list (whatever the list holds) in the page's ImageView.
 */
public interface ImageLoader {
    void displayImage(Context context, Object path, ImageView imageView);
}
