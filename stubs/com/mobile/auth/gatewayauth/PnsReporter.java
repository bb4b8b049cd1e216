/*
 * Stand-in for the one-key auth SDK's reporter, returned by PhoneNumberAuthHelper.getReporter():
 * the real SDK is not available in this build. Enabling the logger makes the stand-in log the
 * failures it reports.
 */

package com.mobile.auth.gatewayauth;

import android.util.Log;

public class PnsReporter {
    private volatile boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    void log(String message) {
        if (loggerEnable) {
            Log.i(PhoneNumberAuthHelper.TAG, message);
        }
    }
}
