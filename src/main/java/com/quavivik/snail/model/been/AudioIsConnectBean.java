/*
 * A single online flag that is false when never set.
 */
package com.quavivik.snail.model.been;

public class AudioIsConnectBean {

    private boolean online;

    public boolean isOnline() {
        return online;
    }
}
