/*
 * Wires nine views of a NoteDetailsActivity layout to its click methods on the UI thread, and can
 * undo that once. The constructor looks up each view by id under the given root, or under the
 * window's decor view. It attaches a DebouncingOnClickListener that forwards the tap to one method
 * of the activity. Both et_comment and rl_comment route to commentClick, so tapping the comment
 * field or the comment button does the same thing. unbind clears the activity reference and every
 * listener, and it throws if it is called again.
 */
package com.quavivik.snail.details;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class NoteDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can detect a repeated call; the listeners capture the constructor
     * parameter directly.
     */
    private NoteDetailsActivity target;

    /**
     * Kept only so unbind can remove each listener; set to null afterwards.
     */
    private View titleLeftView;
    private View sendView;
    private View attentionView;
    private View iconMoreView;
    private View etCommentView;
    private View rlCommentView;
    private View rlLikeView;
    private View rlShareView;
    private View rlCollectView;

    @UiThread
    public NoteDetailsActivity_ViewBinding(NoteDetailsActivity target) {
        // Must run after setContentView, since the views are searched for under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoteDetailsActivity_ViewBinding(final NoteDetailsActivity target, View source) {
        this.target = target;


        // Each lookup throws if the id is not in the layout, naming the handler from this string
        // in the message, so a layout missing any one of these nine ids fails at bind time.
        titleLeftView = Utils.findRequiredView(source, R.id.title_left, "method 'backClick'");
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a rapid double tap calls backClick once.
        titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });

        sendView = Utils.findRequiredView(source, R.id.tv_send, "method 'sendClick'");
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendClick();
            }
        });

        attentionView = Utils.findRequiredView(source, R.id.attention, "method 'attentionClick'" );
        attentionView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.attentionClick();
            }
        });

        iconMoreView = Utils.findRequiredView(source, R.id.icon_more, "method 'moreClick'" );
        iconMoreView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.moreClick();
            }
        });

        // The comment field has no text-input binding here, only a click binding to the same
        // handler as rl_comment below.
        etCommentView = Utils.findRequiredView(source, R.id.et_comment, "method 'commentClick'" );
        etCommentView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.commentClick();
            }
        });

        rlCommentView = Utils.findRequiredView(source, R.id.rl_comment, "method 'commentClick'" );
        rlCommentView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.commentClick();
            }
        });

        rlLikeView = Utils.findRequiredView(source, R.id.rl_like, "method 'likeClick'" );
        rlLikeView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.likeClick();
            }
        });

        rlShareView = Utils.findRequiredView(source, R.id.rl_share, "method 'shareClick'" );
        rlShareView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.shareClick();
            }
        });

        rlCollectView = Utils.findRequiredView(source, R.id.rl_collect, "method 'collectClick'" );
        rlCollectView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.collectClick();
            }
        });

    }

    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so that a later call to unbind hits the check above.
        this.target = null;
        // Removing each listener releases the anonymous classes that capture the activity, so the
        // views no longer call into it.
        titleLeftView.setOnClickListener(null);
        this.titleLeftView = null;
        sendView.setOnClickListener(null);
        this.sendView = null;
        attentionView.setOnClickListener(null);
        this.attentionView = null;
        iconMoreView.setOnClickListener(null);
        this.iconMoreView = null;
        etCommentView.setOnClickListener(null);
        this.etCommentView = null;
        rlCommentView.setOnClickListener(null);
        this.rlCommentView = null;
        rlLikeView.setOnClickListener(null);
        this.rlLikeView = null;
        rlShareView.setOnClickListener(null);
        this.rlShareView = null;
        rlCollectView.setOnClickListener(null);
        this.rlCollectView = null;


    }
}
