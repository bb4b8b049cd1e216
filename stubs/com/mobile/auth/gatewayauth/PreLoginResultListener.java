/*
 * Stand-in for the one-key auth SDK's pre-fetch callback used by accelerateLoginPage; the SDK
 * is not available in this build.
 */

package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String code, String ret);
}
