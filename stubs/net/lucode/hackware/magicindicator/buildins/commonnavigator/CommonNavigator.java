package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for MagicIndicator's CommonNavigator: a horizontally scrolling row of the adapter's
 * title views with the adapter's indicator drawn over them. The selected title is told so and the
 * others are told they are not; while the pager scrolls, the indicator moves along and the row
 * scrolls to keep the current title at the scroll pivot (a fraction of the width).
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final FrameLayout strip;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private float scrollPivotX = 0.5f;
    private int selected;
    private int scrollPosition;
    private float scrollOffset;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        strip = new FrameLayout(context);
        titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.HORIZONTAL);
        strip.addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titles.removeAllViews();
        if (indicator instanceof View) strip.removeView((View) indicator);
        indicator = null;
        if (adapter == null) return;
        // Titles are built once, when the adapter is set, and no observer is kept on it, unlike
        // the library's navigator, which rebuilds them when the adapter is notified of a change.
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            strip.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(selected);
    }

    /**
     * Titles here hear only onSelected and onDeselected; the library's navigator also calls their
     * onEnter and onLeave with a fraction while the pager scrolls between pages.
     */
    public void onPageSelected(int position) {
        selected = position;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (adapter != null && scrollOffset == 0) onPageScrolled(position, 0, 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int count = titles.getChildCount();
        if (position < 0 || position >= count) return;
        View current = titles.getChildAt(position);
        View next = titles.getChildAt(Math.min(position + 1, count - 1));
        float center = (current.getLeft() + current.getRight()) / 2f;
        float nextCenter = (next.getLeft() + next.getRight()) / 2f;
        center += (nextCenter - center) * positionOffset;
        scrollView.scrollTo((int) (center - scrollView.getWidth() * scrollPivotX), 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) return;
        List<Rect> bounds = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View title = titles.getChildAt(i);
            bounds.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        indicator.setTitleBounds(bounds);
        onPageScrolled(scrollPosition, scrollOffset, 0);
    }
}
