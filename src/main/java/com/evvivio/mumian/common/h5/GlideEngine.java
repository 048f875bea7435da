/*
 * Supplies the image picker library with Glide-based loading for single images, long images,
 * folder covers, GIFs and grid thumbnails. The two preview loaders decode a bitmap and use
 * MediaUtils.isLongImg to choose a view. A long image goes to the subsampling view with zoom and
 * pan enabled; any other image goes to the plain ImageView, and whichever view is not used is
 * hidden. A single shared instance is created lazily by createGlideEngine.
 */
package com.evvivio.mumian.common.h5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.evvivio.mumian.R;

public class GlideEngine implements ImageEngine {

    /**
     * The one shared engine, set on the first call to createGlideEngine.
     */
    private static GlideEngine instance;

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片，长图用长图控件显示，并回调加载状态
     *
     * @param context
     * @param url
     * @param imageView
     * @param longImageView
     * @param callback
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    // The callback is optional. Its loading indicator is shown when the load
                    // starts and hidden on failure, or just before the bitmap is shown.
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (null != callback) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (null != callback) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (null != callback) {
                            callback.onHideLoading();
                        }
                        // A null bitmap leaves both views as they were.
                        if (resource != null) {
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // Exactly one of the two views stays visible, so a view reused for a
                            // new image cannot keep showing the old one.
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * 加载图片，长图用长图控件显示
     *
     * @param context
     * @param url
     * @param imageView
     * @param longImageView
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Same choice between the long and plain views as the loader above, minus
                        // the loading callbacks.
                        if (resource != null) {
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }


    /**
     * 加载相册目录
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 图片对象
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Loads the folder cover as a bitmap of at most 180 by 180, center-cropped. sizeMultiplier
        // 0.5 then halves that to about 90 by 90, and the placeholder shows until the image
        // arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // Glide's bitmap is wrapped in a drawable with rounded corners of radius 8
                        // before it is shown.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载gif
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);

    }

    /**
     * 加载图片列表图片
     *
     * @param context       上下文
     * @param url           资源url
     * @param imageView     显示图片控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid thumbnails are center-cropped to 200 by 200, with the same placeholder as folder
        // covers.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * Private, so createGlideEngine is the only way to get an instance.
     */
    private GlideEngine() {
    }

    /**
     * 创建单例
     */
    public static GlideEngine createGlideEngine() {
        // The instance is created on the first call, checked again under the class lock; later
        // calls return that same object.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}
