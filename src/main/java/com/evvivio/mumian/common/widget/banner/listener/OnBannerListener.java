package com.evvivio.mumian.common.widget.banner.listener;

/**
 * Told which page of a Banner was tapped, by its index in the list given to setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
