/*
 * Stand-in for VideoProcessor's VideoProgressListener (the library is not served; this is not the
 * real library): progress of one processing run from 0 to 1, on the processing thread.
 */

package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
