package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

/**
 * Stands in for the picture engine of Tencent's IM UI kit (not served): hands on to Glide to load
 * an image with rounded corners.
 */
public class GlideEngine {

    public static void loadCornerImage(ImageView imageView, String url, RequestListener<Drawable> listener, float radius) {
        load(imageView, url, 0, listener, radius);
    }

    /** defaultImgId shows while loading and when the load fails. */
    public static void loadCornerImage(ImageView imageView, String url, int defaultImgId, RequestListener<Drawable> listener, float radius) {
        load(imageView, url, defaultImgId, listener, radius);
    }

    private static void load(ImageView imageView, String url, int defaultImgId, RequestListener<Drawable> listener, float radius) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url).listener(listener);
        if (defaultImgId != 0) {
            request = request.placeholder(defaultImgId).error(defaultImgId);
        }
        if (radius > 0) {
            request = request.transform(new CenterCrop(), new RoundedCorners((int) radius));
        }
        request.into(imageView);
    }
}
