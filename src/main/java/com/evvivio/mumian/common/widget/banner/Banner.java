/*
 * A FrameLayout that holds a ViewPager built in code, whose pages are ImageViews made on demand by
 * an inner PagerAdapter over a copy of the image list. A single Runnable does the auto-play: it
 * turns a page and then posts itself again. Every path that restarts or stops play removes it
 * first, so only one copy is queued at a time. Play pauses on press, resumes on lift or cancel,
 * resumes on attach and stops on detach, and startAutoPlay posts nothing before start() sets
 * mStarted.
 */
package com.evvivio.mumian.common.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvivio.mumian.common.widget.banner.listener.OnBannerListener;
import com.evvivio.mumian.common.widget.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of images that turn to the next one every delay (back to the first after the last) while
 * the banner is on screen and not touched. A tap on a page reports its index in the image list.
 * Set it up with setImages, setImageLoader, setOnBannerListener, setDelayTime, then start().
 */
public class Banner extends FrameLayout {
    private final ViewPager mViewPager;
    /**
     * A copy of the list given to setImages, so later edits to the caller's list don't reach the
     * pages.
     */
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mDelayTime = 3000;
    private boolean mStarted;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            int count = mImages.size();
            // With 0 or 1 image there is nothing to turn and the runnable stops re-posting itself;
            // a later startAutoPlay posts it again.
            if (count > 1) {
                // Wraps after the last page, so with 3 images the order is 1, 2, 0. The jump back
                // to 0 is made without smooth scrolling, so it doesn't sweep back across every
                // page.
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
                postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // Gives the pager an id of its own, one that clashes with no resource id.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /**
     * Builds the pages from the image list, shows the first and starts turning them.
     */
    public Banner start() {
        // A fresh adapter rebuilds the pages from the current list and puts the pager back on page
        // 0.
        mViewPager.setAdapter(new BannerAdapter());
        mStarted = true;
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        // Removing first keeps a repeated call from queuing a second runnable, which would turn
        // the pages twice as fast.
        removeCallbacks(mTurnPage);
        if (mStarted) {
            postDelayed(mTurnPage, mDelayTime);
        }
    }

    /**
     * Pages can't measure a wrapped height, so without an exact height the banner takes 2/5 of
     * its width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // A width of 1000, for example, gives a height of 400; integer division drops any
            // fraction.
            int height = MeasureSpec.getSize(widthMeasureSpec) * 2 / 5;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Pausing on press keeps a page from turning under the finger or during a swipe, and
            // the event still goes on to the pager below.
            removeCallbacks(mTurnPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the turning while the banner is off screen; onAttachedToWindow starts it again.
        removeCallbacks(mTurnPage);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its ImageView itself, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mImageLoader != null) {
                // The loader gets the raw list element, whatever type the caller put in; with no
                // loader the page stays empty.
                mImageLoader.displayImage(container.getContext(), mImages.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // position is the page index captured when the page was made, which is the
                        // same index in the image list.
                        mListener.OnBannerClick(position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
