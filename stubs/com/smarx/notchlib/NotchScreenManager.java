/*
 * Stand-in for the notchlib NotchScreenManager (not served; this is not the real library), with
 * the one call the app makes. setDisplayInNotch lets the activity's window draw into a display
 * cutout on Android 9+ through the platform's own layoutInDisplayCutoutMode; on a device without
 * a cutout, such as this host, that changes nothing.
 */

package com.smarx.notchlib;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public final class NotchScreenManager {
    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    private NotchScreenManager() {
    }

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    public void setDisplayInNotch(Activity activity) {
        // Below Android 9 this stub does nothing; notchlib also handles vendor-specific notches on
        // older versions.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(params);
    }
}
