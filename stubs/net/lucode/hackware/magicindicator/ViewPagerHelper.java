package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Stands in for MagicIndicator's ViewPagerHelper: makes the indicator follow a ViewPager, starting
 * from the pager's current page.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            // Scroll-state changes are dropped here; the library's helper passes them on to the
            // indicator.
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        indicator.onPageSelected(viewPager.getCurrentItem());
    }
}
