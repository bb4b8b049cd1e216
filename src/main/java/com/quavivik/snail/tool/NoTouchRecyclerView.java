/*
 * Two overrides do it: the list claims every touch before its children see it, and then declines
 * to handle it.
 */
package com.quavivik.snail.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView only for showing: it neither scrolls nor lets its items take touches, so every
 * touch goes on to its parent.
 */
public class NoTouchRecyclerView extends RecyclerView {
    public NoTouchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NoTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Intercepting every event, starting with the down, keeps touches from ever reaching the
        // item views.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Not consuming the down means the list gets none of the rest of the gesture and the
        // parent handles it instead, so the list's own scrolling never starts.
        return false;
    }
}
