/*
 * Contract for a pull layout's header and refresh views: readiness, resizing by pull distance, and
 * resets.
 */
package com.quavivik.snail.tool.flexibleLayout;

public interface IFlexible {
    boolean isReady();

    void changeRefreshView(int s);

    void changeRefreshViewOnActionUp(int s);

    boolean isRefreshing();

    boolean isHeaderReady();

    void changeHeader(int s);

    void onRefreshComplete();

    void resetHeader();
}
