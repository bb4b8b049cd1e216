/*
 * Callbacks an indicator receives: each pager scroll step, and the measured title bounds it
 * positions itself against.
 */
package com.quavivik.snail.tool.indicator;

import java.util.List;

/**
 * The marker a {@link CommonNavigator} draws under its titles.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPositionDataProvide(List<PositionData> dataList);
}
