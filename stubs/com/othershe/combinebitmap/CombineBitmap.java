/*
 * build reads the ImageView at once, so setImageView must come first. It records a fresh token for
 * that view in a weakly keyed map and hands the drawing to a two-thread pool. The finished bitmap
 * is posted to the main thread, where it is set only if that token is still the view's latest and
 * the view still shows the drawable build saw.
 */
package com.othershe.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnSubItemClickListener;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for CombineBitmap (com.othershe.combinebitmap), which is not to be had here: loads the
 * pictures of the given URLs (through Glide) off the main thread, draws them into one square
 * bitmap as the layout manager places them (a picture that can't be loaded leaves a grey cell) and
 * sets it on the ImageView, unless the view was given another picture or another build meanwhile.
 * A tap that reaches the ImageView is reported with the index of the picture under it.
 */
public class CombineBitmap {
    private static final String TAG = "CombineBitmap";
    private static final ExecutorService loader = Executors.newFixedThreadPool(2);
    private static final Map<ImageView, Object> latestBuild = new WeakHashMap<>();

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private WechatLayoutManager layoutManager = new WechatLayoutManager();
        private int size = 180;
        private int gap;
        private int gapColor = Color.WHITE;
        private String[] urls = new String[0];
        private ImageView imageView;
        private OnSubItemClickListener onSubItemClickListener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setLayoutManager(WechatLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        /** Side of the combined bitmap, in pixels. */
        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setGap(int gap) {
            this.gap = gap;
            return this;
        }

        public Builder setGapColor(int gapColor) {
            this.gapColor = gapColor;
            return this;
        }

        public Builder setUrls(String... urls) {
            this.urls = urls;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setOnSubItemClickListener(OnSubItemClickListener listener) {
            this.onSubItemClickListener = listener;
            return this;
        }

        public void build() {
            final ImageView view = imageView;
            final Rect[] cells = layoutManager.layout(urls.length, size, gap);
            final Object build = new Object();
            final Drawable shown = view.getDrawable();
            synchronized (latestBuild) {
                latestBuild.put(view, build);
            }
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP && onSubItemClickListener != null && v.getWidth() > 0) {
                    // Maps the tap from view pixels to bitmap pixels. With size 180 and a
                    // 90-pixel-wide view, x 45 becomes 90. Returning false leaves the touch to the
                    // view's own handling.
                    int x = (int) (event.getX() * size / v.getWidth());
                    int y = (int) (event.getY() * size / v.getHeight());
                    for (int i = 0; i < cells.length; i++) {
                        if (cells[i].contains(x, y)) onSubItemClickListener.onSubItemClick(i);
                    }
                }
                return false;
            });
            final String[] sources = urls.clone();
            final Handler main = new Handler(Looper.getMainLooper());
            loader.execute(() -> {
                final Bitmap combined = draw(sources, cells);
                main.post(() -> {
                    synchronized (latestBuild) {
                        if (latestBuild.get(view) != build) return;
                    }
                    if (view.getDrawable() == shown) view.setImageBitmap(combined);
                });
            });
        }

        private Bitmap draw(String[] sources, Rect[] cells) {
            Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            canvas.drawColor(gapColor);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            Paint empty = new Paint();
            empty.setColor(Color.LTGRAY);
            for (int i = 0; i < cells.length; i++) {
                Bitmap picture = null;
                FutureTarget<Bitmap> target = null;
                try {
                    if (sources[i] != null) {
                        target = Glide.with(context).asBitmap().load(sources[i]).submit(cells[i].width(), cells[i].height());
                        picture = target.get();
                    }
                } catch (Exception e) {
                    Log.w(TAG, "can't load " + sources[i] + ": " + e);
                }
                if (picture != null) {
                    canvas.drawBitmap(picture, null, cells[i], paint);
                } else {
                    canvas.drawRect(cells[i], empty);
                }
                if (target != null) Glide.with(context).clear(target);
            }
            return out;
        }
    }
}
