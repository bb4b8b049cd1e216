/*
 * Attaches the activity's onClick handler to nine views found under a root view, and detaches them
 * again in unbind. The constructor looks up each view by id, keeps it in its own field and gives
 * it a DebouncingOnClickListener that forwards to target.onClick, where the view's id picks the
 * action. unbind may run only once; it clears every listener and reference so the views stop
 * holding the activity.
 */
package com.quavivik.snail.audio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class ShowAudioActivity_ViewBinding implements Unbinder {
    /**
     * Receives the clicks; unbind sets it to null, which is also how a second unbind is detected.
     */
    private ShowAudioActivity target;

    /**
     * One field per wired view, in binding order from iv_close to ll_play_type, kept only so
     * unbind can remove their listeners.
     */
    private View view2131362266;
    private View view2131362317;
    private View view2131362294;
    private View view2131362285;
    private View view2131362293;
    private View view2131362284;
    private View view2131362362;
    private View view2131362382;
    private View view2131362391;

    public ShowAudioActivity_ViewBinding(ShowAudioActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ShowAudioActivity_ViewBinding(final ShowAudioActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source; the text names the method
        // that needs the view, for that error.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view2131362266 = view;
        // The debouncing listener drops a click that follows another before the main thread has
        // run its pending re-enable, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start, "method 'onClick'");
        view2131362317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next_15, "method 'onClick'");
        view2131362294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_last_15, "method 'onClick'");
        view2131362285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
        view2131362293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_last, "method 'onClick'");
        view2131362284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onClick'");
        view2131362362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_list, "method 'onClick'");
        view2131362382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_play_type, "method 'onClick'");
        view2131362391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its field is cleared, because the field is the only
        // reference left to reach the view.
        view2131362266.setOnClickListener(null);
        view2131362266 = null;
        view2131362317.setOnClickListener(null);
        view2131362317 = null;
        view2131362294.setOnClickListener(null);
        view2131362294 = null;
        view2131362285.setOnClickListener(null);
        view2131362285 = null;
        view2131362293.setOnClickListener(null);
        view2131362293 = null;
        view2131362284.setOnClickListener(null);
        view2131362284 = null;
        view2131362362.setOnClickListener(null);
        view2131362362 = null;
        view2131362382.setOnClickListener(null);
        view2131362382 = null;
        view2131362391.setOnClickListener(null);
        view2131362391 = null;

    }
}
