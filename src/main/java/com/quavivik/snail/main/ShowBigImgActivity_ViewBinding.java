/*
 * Binds ShowBigImgActivity's title_left and title_right views to its back and delect methods, and
 * removes those bindings on unbind. The constructor finds both views in the given root, which is
 * the window's decor view by default, and attaches debounced click listeners. unbind clears them
 * and may run only once.
 */
package com.quavivik.snail.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class ShowBigImgActivity_ViewBinding implements Unbinder {

    private ShowBigImgActivity target;

    /**
     * Holds the title_left view so that unbind can remove its listener.
     */
    private View view7f0a0455;
    /**
     * Holds the title_right view for the same reason.
     */
    private View view7f0a0456;
    @UiThread
    public ShowBigImgActivity_ViewBinding(ShowBigImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowBigImgActivity_ViewBinding(final ShowBigImgActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the bound method for the lookup's error message if the view
        // is missing.
        view = Utils.findRequiredView(source, R.id.title_left, "method 'back'");
        view7f0a0455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right, "method 'delect'");
        view7f0a0456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delect();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a0455.setOnClickListener(null);
        view7f0a0455 = null;
        view7f0a0456.setOnClickListener(null);
        view7f0a0456 = null;
    }
}
