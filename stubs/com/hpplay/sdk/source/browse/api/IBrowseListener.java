/*
 * Stand-in for the Lelink (hpplay) cast SDK's browse callback, which no registry serves; this is
 * not the real SDK. Each browse round reports its result code and the devices found so far.
 */

package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    int BROWSE_SUCCESS = 1;
    int BROWSE_NOT_FOUND = 2;
    int BROWSE_ERROR_AUTH = -1;

    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
