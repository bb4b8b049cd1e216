/*
 * Stand-in for the one-key auth SDK's auth page activity, which the app only recognises in its
 * lifecycle callbacks; the SDK is not available in this build and this page is never started.
 */

package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
