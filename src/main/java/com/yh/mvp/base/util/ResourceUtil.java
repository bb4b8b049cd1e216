/*
 * Resolves strings, arrays, drawables, colors and dimensions, and inflates layouts, all through
 * the context from AppUtil.getContext(), so callers need no Context.
 */
package com.yh.mvp.base.util;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 资源管理类
 */

public class ResourceUtil {

    public static String getString(int resId) {
        return AppUtil.getContext().getResources().getString(resId);
    }

    public static String[] getStringArray(int resId){
        return AppUtil.getContext().getResources().getStringArray(resId);
    }

    public static Drawable getDrawable(int resId) {
        return AppUtil.getContext().getResources().getDrawable(resId);
    }

    public static int getColor(int resId) {
        return AppUtil.getContext().getResources().getColor(resId);
    }

    /**
     * Returns pixels rounded to an int, e.g. 16dp at density 2.0 gives 32.
     */
    public static int getDemen(int resID) {
        return AppUtil.getContext().getResources().getDimensionPixelSize(resID);
    }

    /**
     * With a null parent, the root view's layout_ attributes are not applied.
     */
    public static View inflate(int resId) {
        return View.inflate(AppUtil.getContext(), resId, null);
    }
}
