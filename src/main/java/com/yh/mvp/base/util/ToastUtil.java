/*
 * Shows short toasts with the application context. showToast moves to the main looper when called
 * from another thread, and show keeps the last toast so it can be cancelled before the next one
 * appears.
 */
package com.yh.mvp.base.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.yh.mvp.base.app.BaseApplication;

/**
 * Toast 工具类: callable from any thread; a new toast replaces the one showing.
 */
public class ToastUtil {

    /**
     * Read and written only in show, which runs only on the main thread, so access is never
     * concurrent.
     */
    private static Toast sToast;

    public static void showToast(String msg) {
        if (msg == null || msg.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg);
        } else {
            // The Handler is bound to the main looper, so show runs there even when the caller's
            // thread has no looper.
            new Handler(Looper.getMainLooper()).post(() -> show(msg));
        }
    }

    private static void show(String msg) {
        Context context = BaseApplication.getAppContext();
        if (context == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
