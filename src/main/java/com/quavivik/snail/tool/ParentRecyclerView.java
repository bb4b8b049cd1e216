/*
 * The choice is made once per gesture, on the down event, and kept in mChildScrolling until the
 * next down. findVerticalScroller walks the view tree under the touch point in screen coordinates,
 * so scrollable views nested at any depth in the rows are found.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list that leaves a gesture to a vertically scrollable view inside its rows (a wheel, a
 * nested list): when a touch goes down on such a view, the list does not take over that gesture.
 */
public class ParentRecyclerView extends RecyclerView {

    /**
     * Reused by every hit test so no new array is allocated per child.
     */
    private final int[] mLocation = new int[2];
    private boolean mChildScrolling;

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mChildScrolling = findVerticalScroller(this, (int) e.getRawX(), (int) e.getRawY()) != null;
        }
        if (mChildScrolling) {
            // Not intercepting lets the inner view receive the rest of the gesture. A view whose
            // content fits, and so can't scroll either way, doesn't count, and then the list
            // scrolls as usual.
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Nullable
    private View findVerticalScroller(ViewGroup group, int rawX, int rawY) {
        // Children are tried from last to first, because later children are drawn on top and get
        // the touch first.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            child.getLocationOnScreen(mLocation);
            if (rawX < mLocation[0] || rawX >= mLocation[0] + child.getWidth()
                    || rawY < mLocation[1] || rawY >= mLocation[1] + child.getHeight()) {
                continue;
            }
            // The first visible view under the point that can still scroll up or down is returned,
            // and its own children are not searched.
            if (child.canScrollVertically(1) || child.canScrollVertically(-1)) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findVerticalScroller((ViewGroup) child, rawX, rawY);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
