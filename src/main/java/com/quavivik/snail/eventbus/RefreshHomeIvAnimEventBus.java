/*
 * Immutable message object carrying one integer type, read back through getType.
 */
package com.quavivik.snail.eventbus;

public class RefreshHomeIvAnimEventBus {
    private final int type;

    public RefreshHomeIvAnimEventBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
