/*
 * Immutable message object holding a single refresh flag, fixed at construction and read through
 * isRefresh.
 */
package com.quavivik.snail.eventbus;

public class BuyCourseDetailsScheduleFragmentEventBus {
    private final boolean isRefresh;

    public BuyCourseDetailsScheduleFragmentEventBus(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
