/*
 * Wires the activity's close and next views to BackClick and upFeedBack through debouncing click
 * listeners, and undoes that wiring on unbind. The one-argument constructor searches the window's
 * decor view for those views. unbind may run only once; a second call finds target null and
 * throws.
 */
package com.quavivik.snail.mine.feedback;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

/**
 * 反馈
 * */

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View view7f0a00cf;
    private View view7f0a02b5;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout has no view with this id; the string names the
        // bound method in that error.
        view = Utils.findRequiredView(source, R.id.close, "method 'BackClick'");
        view7f0a00cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.BackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'upFeedBack'");
        view7f0a02b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.upFeedBack();
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, which would otherwise dereference already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Clearing the listeners drops the views' references to the activity.
        view7f0a00cf.setOnClickListener(null);
        view7f0a00cf = null;
        view7f0a02b5.setOnClickListener(null);
        view7f0a02b5 = null;
    }
}
