/*
 * Connects the activity's three clickable views to its handler methods. It finds each required
 * view by id under the root and attaches a debouncing click listener that calls the handler. Each
 * view is kept in a field so that unbind can remove its listener.
 */
package com.quavivik.snail.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class BindWeCharActivity_ViewBinding implements Unbinder {
    private BindWeCharActivity target;

    /**
     * Each field holds one bound view so that unbind can detach its listener later.
     */
    private View view7f0a0455;
    private View view7f0a00ac;
    private View view7f0a04eb;

    @UiThread
    public BindWeCharActivity_ViewBinding(BindWeCharActivity target) {
        // Looks up the views under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindWeCharActivity_ViewBinding(final BindWeCharActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent; the string names the method for its error
        // message.
        view = Utils.findRequiredView(source, R.id.title_left, "method 'backClick'");
        view7f0a0455 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // a double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wx_login, "method 'BindClick'");
        view7f0a00ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.BindClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nu_bind, "method 'unBindClick'");
        view7f0a04eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unBindClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Because target is cleared first, a second unbind call fails on this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners and dropping the views stops them from keeping the activity
        // reachable.
        view7f0a0455.setOnClickListener(null);
        view7f0a0455 = null;
        view7f0a00ac.setOnClickListener(null);
        view7f0a00ac = null;
        view7f0a04eb.setOnClickListener(null);
        view7f0a04eb = null;
    }
}
