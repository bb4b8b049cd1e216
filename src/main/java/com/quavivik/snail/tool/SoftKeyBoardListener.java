/*
 * Registers one global layout callback on the decor view and keeps the last accepted visible
 * height as a baseline. Each layout compares the new visible frame height with that baseline and
 * reports only jumps beyond the threshold. setListener builds the watcher and attaches the
 * callback interface in one step.
 */
package com.quavivik.snail.tool;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches the activity's decor view for the soft keyboard: a drop of the visible window height
 * by more than 200 px counts as the keyboard showing, the same rise as it hiding.
 */
public class SoftKeyBoardListener {

    /**
     * In pixels, not dp.
     */
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first layout only records the baseline, so the starting height never fires an
            // event.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // Example: a baseline of 1920 and a new height of 1100 give a drop of 820, so
            // keyBoardShow(820) is called and 1100 becomes the baseline. A change of 200 or less
            // leaves the baseline untouched.
            if (rootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                // The listener field is set only after the callback is registered, so every call
                // checks it first.
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > KEYBOARD_MIN_HEIGHT) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
