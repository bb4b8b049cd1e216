/*
 * Stand-in for the Lelink (hpplay) cast SDK's bind callback, which no registry serves; this is
 * not the real SDK.
 */

package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
