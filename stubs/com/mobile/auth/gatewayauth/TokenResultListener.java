/*
 * Stand-in for the one-key auth SDK's token callback, which is not available in this build;
 * results arrive as JSON strings that TokenRet.fromJson reads.
 */

package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
