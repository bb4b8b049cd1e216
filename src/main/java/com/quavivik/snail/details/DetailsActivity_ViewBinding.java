/*
 * Connects two views in a DetailsActivity layout to its click handlers and detaches them later.
 * The constructors find ll_share and ll_collect under a root view and give each a debouncing
 * listener that calls ShareClick or CollectClick on the activity. unbind must be called only once,
 * after binding; it drops the activity and the listeners.
 */
package com.quavivik.snail.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class DetailsActivity_ViewBinding implements Unbinder {
    private DetailsActivity target;

    private View llShareView;
    private View llCollectView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the lookups below fail.
     */
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
        this.target = target;


        // The description string goes into the exception message thrown when the id is absent.
        llShareView = Utils.findRequiredView(source, R.id.ll_share, "method 'ShareClick'");
        llShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ShareClick();
            }
        });

        llCollectView = Utils.findRequiredView(source, R.id.ll_collect, "method 'CollectClick'");
        llCollectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.CollectClick();
            }
        });


    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        llShareView.setOnClickListener(null);
        this.llShareView = null;

        llCollectView.setOnClickListener(null);
        this.llCollectView = null;

    }
}
