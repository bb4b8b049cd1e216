/*
 * One static toast is kept: each new message cancels the one showing and takes its place.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Long toasts for explanations (such as why a permission is asked); callable from any thread.
 */
public class SToast {

    private static Toast sToast;

    public static void showI(Context context, String msg) {
        if (context == null || msg == null || msg.isEmpty()) {
            return;
        }
        // The application context is used when there is one, so the toast held in the static field
        // doesn't refer to the caller's context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(app, msg);
        } else {
            // Toasts are shown on the main thread, so calls from other threads are posted there.
            new Handler(Looper.getMainLooper()).post(() -> show(app, msg));
        }
    }

    private static void show(Context context, String msg) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        sToast.show();
    }
}
