/*
 * Connects the fragment's btn_go view, found in the given root view, to goWxApp through a
 * debounced click listener, and releases it on unbind. unbind may run only once and throws if
 * called again.
 */
package com.quavivik.snail.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class UnConstructionFragment_ViewBinding implements Unbinder {

    private UnConstructionFragment target;

    /**
     * Kept only so that unbind can detach the listener and release the view.
     */
    private View view7f0a00a8;

    @UiThread
    public UnConstructionFragment_ViewBinding(final UnConstructionFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_go, "method 'goWxApp'");
        view7f0a00a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goWxApp();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a00a8.setOnClickListener(null);
        view7f0a00a8 = null;
    }
}
