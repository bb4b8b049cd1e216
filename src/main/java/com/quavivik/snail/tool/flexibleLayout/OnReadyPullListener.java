/*
 * Asks whether a pull may start in the current state.
 */
package com.quavivik.snail.tool.flexibleLayout;

public interface OnReadyPullListener {
    boolean isReady();
}
