/*
 * Callbacks that report cast-device connection, disconnection, binding and device-list changes to
 * the UI; each failure passes an error string.
 */
package com.quavivik.snail.lelink;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface IUIUpdateListener {
    void onConnect(LelinkServiceInfo serviceInfo);

    void onDisconnect(String error);

    void onBindSuccess();

    void onUpdateDevices(List<LelinkServiceInfo> lelinkServiceInfos);

    void onUpdateDevicesFail(String error);
}
