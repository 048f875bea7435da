package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * Stands in for MagicIndicator's IPagerIndicator: a View over the tab titles that follows the
 * pager's scrolling.
 */
public interface IPagerIndicator {
    /** Bounds of the titles, in the indicator's own coordinates; given after every layout. */
    void setTitleBounds(List<Rect> bounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
