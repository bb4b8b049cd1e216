/*
 * Wraps both touch entry points around the ViewPager implementation and turns an
 * IllegalArgumentException into a plain false, so the gesture goes on instead of crashing.
 */
package com.quavivik.snail.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable pictures: multi-touch gestures on a page can hand the pager a pointer
 * index it no longer tracks, and the IllegalArgumentException that follows is swallowed here.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False reports the event as not handled.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False leaves the gesture with the child view instead of the pager.
            return false;
        }
    }
}
