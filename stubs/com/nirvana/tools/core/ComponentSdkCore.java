/*
 * Stand-in for the one-key auth SDK's core helper, which is not available in this build; the app
 * only asks it for the application context, found here through the running ActivityThread.
 */

package com.nirvana.tools.core;

import android.content.Context;
import android.util.Log;

public final class ComponentSdkCore {
    private static Context sContext;

    private ComponentSdkCore() {
    }

    public static synchronized Context getApplicationContext() {
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    sContext = (Context) app;
                }
            } catch (Exception e) {
                Log.e("ComponentSdkCore", "cannot find the application", e);
            }
        }
        return sContext;
    }
}
