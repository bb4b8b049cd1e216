/*
 * Returns a view's on-screen position and size as {x, y, width, height}, after first measuring the
 * view with unspecified specs.
 */
package com.quavivik.snail.tool;

import android.view.View;

public class XYUtils {
    public int[] getLocation(View v) {
        int[] loc = new int[4];
        int[] location = new int[2];
        //获取view的x,y坐标
        v.getLocationOnScreen(location);
        loc[0] = location[0];
        loc[1] = location[1];
        //测量view的宽和高
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        loc[2] = v.getWidth();
        loc[3] = v.getHeight();
        return loc;
    }
}
