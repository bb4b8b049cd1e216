/*
 * Stand-in for the Qiniu SDK's LogUtil, whose SDK is not yet part of this build: the app logs
 * through it, so it hands the messages to android.util.Log.
 */

package com.qiniu.android.utils;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "QiniuLog";

    private LogUtil() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
