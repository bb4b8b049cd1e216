/*
 * Connects the first phone page's get-code button, clear icon and back title to
 * BindPhoneFragment0's handlers. Each view is looked up by id under the fragment's root, kept in a
 * field and given a debouncing click listener. unbind removes the listeners and references, and it
 * throws if called twice.
 */
package com.quavivik.snail.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class BindPhoneFragment0_ViewBinding implements Unbinder {
  private BindPhoneFragment0 target;

  private View getCodeView;

  private View closeView;

  private View titleLeftView;

  public BindPhoneFragment0_ViewBinding(final BindPhoneFragment0 target, View source) {
    this.target = target;

    View view;
    // The description names the handler and appears in the error if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "method 'getCodeClick'");
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clase, "method 'Close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Close();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left, "method 'rl_left'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_left();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from calling into a fragment that has been unbound.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
