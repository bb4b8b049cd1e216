/*
 * Connects the title_left view of FocusAndFansActivity to its back method, and removes that link
 * on unbind. The one-argument constructor searches the whole window decor view. findRequiredView
 * throws if title_left is missing from the given root.
 */
package com.quavivik.snail.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class FocusAndFansActivity_ViewBinding implements Unbinder {
  private FocusAndFansActivity target;

  private View titleLeft;

  public FocusAndFansActivity_ViewBinding(FocusAndFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FocusAndFansActivity_ViewBinding(final FocusAndFansActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "method 'back'");
    titleLeft = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    FocusAndFansActivity target = this.target;
    // Clearing target before the views means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    titleLeft.setOnClickListener(null);
    titleLeft = null;
  }
}
