/*
 * Receives the current pulled height while pulling, then the release.
 */
package com.quavivik.snail.tool.flexibleLayout;

public interface OnPullListener {
    void onPull(int curHeight);

    void onRelease();
}
