/*
 * Registers a page change listener on the pager that forwards every callback unchanged to the
 * indicator, then sends the pager's current item once. Each call adds another listener, and none
 * is removed here.
 */
package com.quavivik.snail.tool.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Links a {@link MagicIndicator} to a ViewPager so the tab strip follows the pages.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // The anonymous listener holds the indicator, so the indicator stays reachable for as long
        // as the pager keeps the listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Start on the page the pager already shows.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
