/*
 * Wires OneKeyMoerActivity's click methods to its views. The constructor finds each required view
 * in the source view, keeps it in a field and attaches a debouncing listener that calls the target
 * method, with three of the views all routing to playAll. unbind clears the target and every
 * listener and view reference, and may run only once.
 */
package com.quavivik.snail.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class OneKeyMoerActivity_ViewBinding implements Unbinder {
  private OneKeyMoerActivity target;

  private View view7f0a01f0;

  private View view7f0a01fc;

  private View view7f0a04fe;

  private View view7f0a04ed;

  private View view7f0a04ff;

  public OneKeyMoerActivity_ViewBinding(OneKeyMoerActivity target) {
    // Searches the whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public OneKeyMoerActivity_ViewBinding(final OneKeyMoerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout must contain all five views.
    view = Utils.findRequiredView(source, R.id.iv_loading, "method 'loadingClick'");
    view7f0a01f0 = view;
    // The debouncing listener drops rapid repeat clicks before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_all, "method 'playAll'");
    view7f0a01fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_all, "method 'playAll'");
    view7f0a04fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "method 'playAll'");
    view7f0a04ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_type, "method 'SelectPlayType'");
    view7f0a04ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SelectPlayType();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: nulling it first makes a second unbind throw before it
    // reaches the view fields it already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class's captured activity reference; the fields
    // exist so these views can be reached here.
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
    view7f0a01fc.setOnClickListener(null);
    view7f0a01fc = null;
    view7f0a04fe.setOnClickListener(null);
    view7f0a04fe = null;
    view7f0a04ed.setOnClickListener(null);
    view7f0a04ed = null;
    view7f0a04ff.setOnClickListener(null);
    view7f0a04ff = null;
  }
}
