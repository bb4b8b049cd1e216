/*
 * Immutable message object carrying a single integer type, exposed by getType.
 */
package com.quavivik.snail.eventbus;

public class RefreshUserInfoEventBus {
    private final int type;

    public RefreshUserInfoEventBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
