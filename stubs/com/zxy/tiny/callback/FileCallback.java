/*
 * Stand-in for Tiny's FileCallback (Tiny is not served; this is not the real library): where a
 * file compression reports, on the main thread.
 */

package com.zxy.tiny.callback;

/**
 * Called once per compress request, on the main thread.
 */
public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
