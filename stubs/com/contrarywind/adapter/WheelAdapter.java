package com.contrarywind.adapter;

/**
 * Stands in for Android-WheelView's WheelAdapter: the items a WheelView shows.
 */
public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
