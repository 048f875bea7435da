package com.contrarywind.listener;

/**
 * Stands in for Android-WheelView's OnItemSelectedListener: the index of the item the wheel
 * stopped on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
