package com.evvivio.mumian.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into image views with Glide. The drawable given before the source shows while
 * loading and stays when the source can't be loaded (an empty url included).
 */
public class ImageLoader {

    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void display(Context context, ImageView imageView, int defaultResId, String url) {
        display(context, imageView, defaultResId, defaultResId, url);
    }

    public static void display(Context context, ImageView imageView, int placeholderResId, int errorResId, String url) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderResId).error(errorResId))
                .into(imageView);
    }

    /**
     * Shows the drawable resId, with defaultResId while it loads.
     */
    public static void display(Context context, ImageView imageView, int defaultResId, int resId) {
        Glide.with(context).load(resId)
                .apply(new RequestOptions().placeholder(defaultResId).error(defaultResId))
                .into(imageView);
    }
}
