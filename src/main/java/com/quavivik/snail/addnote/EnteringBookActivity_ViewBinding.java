/*
 * Connects the activity's six click handlers to their views. The constructor finds each required
 * view by id inside the given root, wraps the handler in a debouncing listener, and keeps the view
 * so unbind can detach it later. unbind drops the target and every listener, and it may run only
 * once.
 */
package com.quavivik.snail.addnote;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class EnteringBookActivity_ViewBinding implements Unbinder {
  private EnteringBookActivity target;

  private View view7f0a0053;

  private View view7f0a03a6;

  private View view7f0a0052;

  private View view7f0a00d1;

  private View view7f0a00d0;

  private View view7f0a00d2;

  @UiThread
  public EnteringBookActivity_ViewBinding(EnteringBookActivity target) {
    // This form binds against the whole window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnteringBookActivity_ViewBinding(final EnteringBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the bound method in that error message.
    view = Utils.findRequiredView(source, R.id.add_img, "method 'addImg'");
    view7f0a0053 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap does not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'scanClick'");
    view7f0a03a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'addClick'");
    view7f0a0052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_book_name, "method 'closeBookName'");
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBookName();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_author_name, "method 'closeAuthorName'");
    view7f0a00d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAuthorName();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_isbn, "method 'closeIsbn'");
    view7f0a00d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeIsbn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed and each view reference dropped, so the views stop holding the
    // activity.
    view7f0a0053.setOnClickListener(null);
    view7f0a0053 = null;
    view7f0a03a6.setOnClickListener(null);
    view7f0a03a6 = null;
    view7f0a0052.setOnClickListener(null);
    view7f0a0052 = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
    view7f0a00d0.setOnClickListener(null);
    view7f0a00d0 = null;
    view7f0a00d2.setOnClickListener(null);
    view7f0a00d2 = null;
  }
}
