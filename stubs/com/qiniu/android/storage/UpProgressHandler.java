/*
 * Stand-in for the Qiniu SDK's UpProgressHandler (the SDK is not served; this is not the real
 * library): upload progress from 0 to 1, on the main thread.
 */

package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
