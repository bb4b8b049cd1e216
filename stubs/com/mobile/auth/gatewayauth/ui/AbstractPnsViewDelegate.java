/*
 * Stand-in for the one-key auth SDK's delegate for custom layouts on the auth page; the SDK is
 * not available in this build and the page is never shown, so onViewCreated is never called
 * and there are no views to find.
 */

package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    /**
     * Always null here; the SDK's delegate looks the id up in the custom layout's root view.
     */
    public View findViewById(int id) {
        return null;
    }
}
