package com.othershe.combinebitmap.listener;

/**
 * Stands in for CombineBitmap's OnSubItemClickListener: which of the combined pictures was tapped.
 */
public interface OnSubItemClickListener {
    void onSubItemClick(int index);
}
