/*
 * Stand-in for the Lelink (hpplay) cast SDK's LelinkPlayerInfo, which no registry serves; this is
 * not the real SDK. It holds what one cast needs: media type, target device, loop mode and url.
 */

package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {
    /**
     * Type and loop mode are stored but never read in this stub, so every cast behaves the same
     * whatever they hold; the real SDK uses them for the cast.
     */
    private int type;
    private LelinkServiceInfo lelinkServiceInfo;
    private int loopMode;
    private String url;

    public void setType(int type) {
        this.type = type;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo lelinkServiceInfo) {
        this.lelinkServiceInfo = lelinkServiceInfo;
    }

    public void setLoopMode(int loopMode) {
        this.loopMode = loopMode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    LelinkServiceInfo getLelinkServiceInfo() {
        return lelinkServiceInfo;
    }

    String getUrl() {
        return url;
    }
}
