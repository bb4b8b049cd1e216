/*
 * Connects SelectUserActivity's title_left view to its title_left method; unbind removes that
 * listener.
 */
package com.quavivik.snail.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

/**
 * 多用户选择
 */

public class SelectUserActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  private SelectUserActivity target;

  private View view2131362901;

  @UiThread
  public SelectUserActivity_ViewBinding(SelectUserActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUserActivity_ViewBinding(final SelectUserActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the window has no title_left view.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'title_left'");
    view2131362901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.title_left();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362901.setOnClickListener(null);
    view2131362901 = null;
  }
}
