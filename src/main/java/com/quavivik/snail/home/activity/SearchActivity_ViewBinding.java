/*
 * Sends clicks on SearchActivity's clear icon to cleanEt() and on the title's back button to
 * back() through debounced listeners, and removes both listeners in unbind; it binds no fields.
 */
package com.quavivik.snail.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f0a01d9;

  private View view7f0a0455;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks up ids from the window's decor view, so both views must exist somewhere in the
    // activity layout or binding fails.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_clean, "method 'cleanEt'");
    view7f0a01d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanEt();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left, "method 'back'");
    view7f0a0455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a01d9.setOnClickListener(null);
    view7f0a01d9 = null;
    view7f0a0455.setOnClickListener(null);
    view7f0a0455 = null;
  }
}
