/*
 * Connects the seven clickable rows of SetActivity's layout to its click methods and can later
 * detach them. The constructor looks up each view by id in the source view, keeps a reference to
 * it, and installs a DebouncingOnClickListener that forwards to the matching method on the target.
 * unbind reverses this by clearing both the listeners and the references, and it can run only
 * once.
 */
package com.quavivik.snail.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View rlSafetyView;

  private View rlCleanView;

  private View rlAudioListView;

  private View rlCurrentView;

  private View rlFeedBackView;

  private View rlAboutView;

  private View tvExitView;

  /**
   * Uses the activity's decor view as the search root, so the layout must already be set on the
   * window when this runs.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the method if the id is not found, so a row
    // missing from the layout fails at bind time instead of being left silently unwired.
    view = Utils.findRequiredView(source, R.id.rl_safety, "method 'SafetyClick'");
    rlSafetyView = view;
    // The debouncing base class drops a click that arrives before the previous one has been
    // handled, so a quick double tap opens one screen or dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SafetyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clean, "method 'CleanClick'");
    rlCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CleanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_audio_list, "method 'AudioListClick'");
    rlAudioListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AudioListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_current, "method 'CurrentClick'");
    rlCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CurrentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feed_back, "method 'FeedBackClick'");
    rlFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FeedBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'AboutClick'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'tv_exit'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_exit();
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind call is rejected here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous class's hold on target, and nulling the fields
    // lets the views and the activity be collected.
    rlSafetyView.setOnClickListener(null);
    rlSafetyView = null;
    rlCleanView.setOnClickListener(null);
    rlCleanView = null;
    rlAudioListView.setOnClickListener(null);
    rlAudioListView = null;
    rlCurrentView.setOnClickListener(null);
    rlCurrentView = null;
    rlFeedBackView.setOnClickListener(null);
    rlFeedBackView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
