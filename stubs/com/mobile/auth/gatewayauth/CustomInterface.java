/*
 * Stand-in for the one-key auth SDK's click callback for custom views on the auth page; the SDK
 * is not available in this build, so it is never called.
 */

package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
