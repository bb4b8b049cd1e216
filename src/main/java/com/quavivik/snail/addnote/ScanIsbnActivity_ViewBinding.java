/*
 * Wires the back view to ScanIsbnActivity.back() with a click listener that ignores rapid repeated
 * taps. The one-argument constructor searches the window's decor view. unbind removes the listener
 * once; a second call throws.
 */
package com.quavivik.snail.addnote;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class ScanIsbnActivity_ViewBinding implements Unbinder {
  private ScanIsbnActivity target;

  private View ivBack;

  public ScanIsbnActivity_ViewBinding(ScanIsbnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanIsbnActivity_ViewBinding(final ScanIsbnActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is absent from source, naming back as the method that needs it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ScanIsbnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
