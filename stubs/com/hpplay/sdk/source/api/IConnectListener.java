/*
 * Stand-in for the Lelink (hpplay) cast SDK's connect callback, which no registry serves; this
 * is not the real SDK.
 */

package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    int CONNECT_FAILED = 1;
    int DISCONNECTED = 2;

    void onConnect(LelinkServiceInfo info);

    void onDisconnect(LelinkServiceInfo info, int what);
}
