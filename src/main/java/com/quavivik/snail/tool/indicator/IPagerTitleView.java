/*
 * Callbacks a title receives: selection changes, plus leave and enter progress with index, total
 * count and scroll direction while the pager moves.
 */
package com.quavivik.snail.tool.indicator;

/**
 * A title in a {@link CommonNavigator}. Percentages run from 0 to 1 as the pager scrolls.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
