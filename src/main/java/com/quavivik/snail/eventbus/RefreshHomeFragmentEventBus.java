/*
 * Immutable message object holding one refresh flag, fixed at construction and read via isRefresh.
 */
package com.quavivik.snail.eventbus;

public class RefreshHomeFragmentEventBus {
    private final boolean isRefresh;

    public RefreshHomeFragmentEventBus(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
