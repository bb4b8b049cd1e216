/*
 * Connects the code page's resend button and back title to BindPhoneFragment1's getCodeClick and
 * back. Each view is found by id under the fragment's root, kept in a field and given a debouncing
 * click listener. unbind removes the listeners and references, and it throws if run a second time.
 */
package com.quavivik.snail.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class BindPhoneFragment1_ViewBinding implements Unbinder {
  private BindPhoneFragment1 target;

  private View butGetCodeView;

  private View titleLeftView;

  public BindPhoneFragment1_ViewBinding(final BindPhoneFragment1 target, View source) {
    this.target = target;

    View view;
    // Fails while binding if the layout has no but_get_code view.
    view = Utils.findRequiredView(source, R.id.but_get_code, "method 'getCodeClick'");
    butGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left, "method 'back'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    butGetCodeView.setOnClickListener(null);
    butGetCodeView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
