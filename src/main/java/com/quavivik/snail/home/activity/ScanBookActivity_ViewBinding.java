/*
 * Binds ScanBookActivity's title field and sends clicks on title_left to back(), then undoes both
 * in unbind; findRequiredView fails at bind time if either id is absent.
 */
package com.quavivik.snail.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class ScanBookActivity_ViewBinding implements Unbinder {
  private ScanBookActivity target;

  private View view7f0a0455;

  public ScanBookActivity_ViewBinding(ScanBookActivity target) {
    // Takes the window's decor view as the root, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ScanBookActivity_ViewBinding(final ScanBookActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
    ScanBookActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view7f0a0455.setOnClickListener(null);
    view7f0a0455 = null;
  }
}
