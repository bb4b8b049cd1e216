/*
 * Builds one process-wide set of cast SDK listeners for binding, browsing and connecting, and
 * turns each SDK result into a call on the single registered IUIUpdateListener. getInstance
 * creates the manager lazily. The three listener objects are created with it, and their getters
 * hand the same instances to the SDK every time. Each callback reads the shared mUIListener slot
 * once and drops the result when no screen is registered.
 */
package com.quavivik.snail.lelink.manager;

import android.util.Log;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.quavivik.snail.lelink.IUIUpdateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bind, browse and connect listeners handed to the cast SDK and passes what they report
 * to the screen's IUIUpdateListener. Only the listener added last is told, and a screen removes
 * its own when it is destroyed, so a screen that is gone no longer gets results.
 */
public class DeviceManager {
    private static final String TAG = "DeviceManager";
    private static DeviceManager sInstance;
    /**
     * A single slot shared by all three SDK listeners. addUIListener overwrites it, and only
     * removeUIListener with the same instance clears it.
     */
    private IUIUpdateListener mUIListener;

    private final IBindSdkListener bindListener = new IBindSdkListener() {
        @Override
        public void onBindCallback(boolean success) {
            Log.i(TAG, "onBindCallback: " + success);
            // Copied to a local so the null check and the call use one reference.
            IUIUpdateListener listener = mUIListener;
            // A failed bind is only logged; the screen hears nothing.
            if (success && listener != null) {
                listener.onBindSuccess();
            }
        }
    };

    private final IBrowseListener browseListener = new IBrowseListener() {
        @Override
        public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
            IUIUpdateListener listener = mUIListener;
            if (listener == null) {
                return;
            }
            // An auth error gets its own text whatever the list holds. Success with at least one
            // device passes a new ArrayList copy, so the screen never holds the SDK's list. Any
            // other code, or a null or empty list, falls through to the no-device text.
            if (resultCode == BROWSE_ERROR_AUTH) {
                listener.onUpdateDevicesFail("授权失败");
            } else if (resultCode == BROWSE_SUCCESS && list != null && !list.isEmpty()) {
                listener.onUpdateDevices(new ArrayList<>(list));
            } else {
                listener.onUpdateDevicesFail("未搜索到可投屏设备");
            }
        }
    };

    private final IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onConnect(LelinkServiceInfo info) {
            IUIUpdateListener listener = mUIListener;
            if (listener != null) {
                listener.onConnect(info);
            }
        }

        @Override
        public void onDisconnect(LelinkServiceInfo info, int what) {
            IUIUpdateListener listener = mUIListener;
            if (listener != null) {
                // Only CONNECT_FAILED gets the connect-failure text; every other code is reported
                // as a plain disconnect.
                listener.onDisconnect(what == CONNECT_FAILED ? "连接失败" : "连接已断开");
            }
        }
    };

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        // Locking on the class keeps two first callers from each creating an instance.
        synchronized (DeviceManager.class) {
            if (sInstance == null) {
                sInstance = new DeviceManager();
            }
        }
        return sInstance;
    }

    public void addUIListener(IUIUpdateListener listener) {
        mUIListener = listener;
    }

    /** Forgets the listener if it is still the one added last. */
    public void removeUIListener(IUIUpdateListener listener) {
        // Compared by identity, so a screen that was already replaced by a newer one leaves the
        // newer listener in place.
        if (mUIListener == listener) {
            mUIListener = null;
        }
    }

    /**
     * Returns the same listener created with the manager on every call.
     */
    public IBindSdkListener getBindListener() {
        return bindListener;
    }

    public IBrowseListener getBrowseListener() {
        return browseListener;
    }

    public IConnectListener getConnectListener() {
        return connectListener;
    }
}
