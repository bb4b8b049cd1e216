/*
 * Static helpers that return the application context, read the installed app's version name from
 * PackageManager, and close the soft keyboard for a view.
 */
package com.yh.mvp.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.yh.mvp.base.app.BaseApplication;

/**
 * App 相关工具类
 */
public class AppUtil {

    /**
     * The application context.
     */
    public static Context getContext() {
        return BaseApplication.getAppContext();
    }

    /**
     * 版本名, e.g. "2.3.1"; "" if it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName also comes back as "", so callers never get null.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        // The view's own context supplies the input method service. The view's window token names
        // the window whose keyboard to hide, and flags 0 attaches no condition to hiding it.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
