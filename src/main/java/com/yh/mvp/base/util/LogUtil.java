/*
 * Forwards log calls to the orhanobut Logger, but only while sDebug is true. init sets that flag
 * and registers the Android adapter that Logger prints through. Each init call adds another
 * adapter, so it belongs once at startup.
 */
package com.yh.mvp.base.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 调试类
 */

public class LogUtil {

    /**
     * Starts true, so messages pass the check even before init; Logger only prints them after init
     * has added an adapter.
     */
    public static boolean sDebug = true;

    public static void init(boolean debug) {
        sDebug = debug;
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static void d(Object message) {
    }

    public static void v(String message) {
        if (sDebug) {
            Logger.v(message);
        }
    }

    public static void d(String message) {
        if (sDebug) {
            Logger.d(message);
        }
    }

    public static void i(String message) {
        if (sDebug) {
            Logger.i(message);
        }
    }

    public static void w(String message) {
        if (sDebug) {
            Logger.w(message);
        }
    }

    public static void wtf(String message) {
        if (sDebug) {
            Logger.wtf(message);
        }
    }

    public static void e(String message) {
        if (sDebug) {
            Logger.e(message);
        }
    }

    public static void e(Throwable throwable) {
        if (sDebug) {
            // The throwable is logged with an empty message, since this overload takes none.
            Logger.e(throwable, "");
        }
    }

    public static void e(String message, Throwable throwable) {
        if (sDebug) {
            Logger.e(throwable, message);
        }
    }

    public static void json(String message) {
        if (sDebug) {
            Logger.json(message);
        }
    }
}
