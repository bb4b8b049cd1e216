/*
 * Links the close and next views, looked up by id, to CloseClick and NextClick through debounced
 * click listeners, and keeps both views so unbind can detach them.
 */
package com.quavivik.snail.addnote;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class RecordReadActivity_ViewBinding implements Unbinder {
  private RecordReadActivity target;

  private View view7f0a00cf;

  private View view7f0a02b5;

  public RecordReadActivity_ViewBinding(RecordReadActivity target) {
    // The activity's decor view is the root searched for both required views.
    this(target, target.getWindow().getDecorView());
  }

  public RecordReadActivity_ViewBinding(final RecordReadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'CloseClick'");
    view7f0a00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'NextClick'");
    view7f0a02b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a02b5.setOnClickListener(null);
    view7f0a02b5 = null;
  }
}
