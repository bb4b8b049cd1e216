/*
 * Stand-in for the Lelink (hpplay) cast SDK's LelinkSourceSDK, a device protocol no registry
 * serves; this is not the real SDK. Binding succeeds once init info is set, browsing finds only
 * the devices a test adds with addServiceForTest, connecting to any device succeeds while bound,
 * and casts report loading/start/stop/completion to the player listener. Every callback is posted
 * on the main looper.
 */

package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    private static final int BROWSE_ROUNDS = 5;
    private static final long BROWSE_INTERVAL_MS = 1000L;
    private static final int PUSH_ERROR_NOT_CONNECTED = 1;
    private static final int PUSH_ERROR_NO_URL = 2;

    private static LelinkSourceSDK sInstance;

    private Handler mainHandler;
    private final List<LelinkServiceInfo> services = new ArrayList<>();

    private IBindSdkListener bindSdkListener;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private INewPlayerListener playerListener;
    private Context context;
    private String appId;
    private boolean bound;
    private LelinkServiceInfo connected;
    private CastBean currentCast;
    private int browseRound;

    private final Runnable browseRunnable = new Runnable() {
        @Override
        public void run() {
            List<LelinkServiceInfo> found = new ArrayList<>(services);
            IBrowseListener listener = browseListener;
            if (listener != null) {
                listener.onBrowse(found.isEmpty() ? IBrowseListener.BROWSE_NOT_FOUND
                        : IBrowseListener.BROWSE_SUCCESS, found);
            }
            browseRound++;
            if (browseRound < BROWSE_ROUNDS) {
                handler().postDelayed(this, BROWSE_INTERVAL_MS);
            }
        }
    };

    private LelinkSourceSDK() {
    }

    private Handler handler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static synchronized LelinkSourceSDK getInstance() {
        if (sInstance == null) {
            sInstance = new LelinkSourceSDK();
        }
        return sInstance;
    }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) {
        bindSdkListener = listener;
        return this;
    }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
        return this;
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        connectListener = listener;
        return this;
    }

    public LelinkSourceSDK setNewPlayListener(INewPlayerListener listener) {
        playerListener = listener;
        return this;
    }

    /**
     * Only appId and the context decide whether bindSdk succeeds here; appSecret is never stored
     * or checked, although the real SDK authenticates with the app id and secret together.
     */
    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        this.context = context;
        this.appId = appId;
        return this;
    }

    public void bindSdk() {
        final boolean success = context != null && !TextUtils.isEmpty(appId);
        handler().post(() -> {
            bound = success;
            IBindSdkListener listener = bindSdkListener;
            if (listener != null) {
                listener.onBindCallback(success);
            }
        });
    }

    public void unBindSdk() {
        stopBrowse();
        bound = false;
        connected = null;
        currentCast = null;
    }

    /**
     * Starts a search of BROWSE_ROUNDS rounds, one every BROWSE_INTERVAL_MS, each reporting every
     * device found so far. Without a bound SDK the search fails with BROWSE_ERROR_AUTH.
     */
    public void startBrowse() {
        handler().removeCallbacks(browseRunnable);
        if (!bound) {
            handler().post(() -> {
                IBrowseListener listener = browseListener;
                if (listener != null) {
                    listener.onBrowse(IBrowseListener.BROWSE_ERROR_AUTH, new ArrayList<>());
                }
            });
            return;
        }
        browseRound = 0;
        handler().post(browseRunnable);
    }

    public void stopBrowse() {
        handler().removeCallbacks(browseRunnable);
    }

    public void connect(LelinkServiceInfo info) {
        handler().post(() -> {
            IConnectListener listener = connectListener;
            if (bound && info != null) {
                connected = info;
                if (listener != null) {
                    listener.onConnect(info);
                }
            } else if (listener != null) {
                listener.onDisconnect(info, IConnectListener.CONNECT_FAILED);
            }
        });
    }

    /**
     * Casts the url to the device in playerInfo, which must be the connected one. A new cast
     * replaces the current one without a stop report.
     */
    public void startPlayMedia(LelinkPlayerInfo playerInfo) {
        // This stub only reports loading, start, stop, completion or an error for a cast. It never
        // calls onPositionUpdate, onPause, onSeekComplete or onVolumeChanged, which the real SDK
        // reports during playback.
        final CastBean cast = new CastBean();
        final int error;
        if (playerInfo == null || connected == null || !connected.equals(playerInfo.getLelinkServiceInfo())) {
            error = PUSH_ERROR_NOT_CONNECTED;
        } else if (TextUtils.isEmpty(playerInfo.getUrl())) {
            error = PUSH_ERROR_NO_URL;
        } else {
            error = 0;
            currentCast = cast;
        }
        handler().post(() -> {
            INewPlayerListener listener = playerListener;
            if (listener == null) {
                return;
            }
            if (error != 0) {
                listener.onError(cast, error, 0);
            } else {
                listener.onLoading(cast);
                listener.onStart(cast);
            }
        });
    }

    public void stopPlay() {
        final CastBean cast = currentCast;
        if (cast == null) {
            return;
        }
        currentCast = null;
        handler().post(() -> {
            INewPlayerListener listener = playerListener;
            if (listener != null) {
                listener.onStop(cast);
            }
        });
    }

    /**
     * For tests: a device that every later browse round reports.
     */
    public void addServiceForTest(LelinkServiceInfo info) {
        if (info != null && !services.contains(info)) {
            services.add(info);
        }
    }

    /**
     * For tests: the device finishes the current cast, reported through onCompletion.
     */
    public void completePlayForTest() {
        final CastBean cast = currentCast;
        if (cast == null) {
            return;
        }
        currentCast = null;
        handler().post(() -> {
            INewPlayerListener listener = playerListener;
            if (listener != null) {
                listener.onCompletion(cast, 0);
            }
        });
    }
}
