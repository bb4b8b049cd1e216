/*
 * Connects two rows of SafetyActivity, rl_logout to LogoutClick and rl_phone to CutPhoneClick,
 * each through a debouncing click listener. unbind clears both links. Both views are looked up in
 * the same root, and findRequiredView throws if either id is missing. The one-argument constructor
 * uses the window decor view as that root.
 */
package com.quavivik.snail.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class SafetyActivity_ViewBinding implements Unbinder {
  private SafetyActivity target;

  private View rlLogout;

  private View rlPhone;

  public SafetyActivity_ViewBinding(SafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'LogoutClick'");
    rlLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LogoutClick();
      }
    });
    // The view local is reused for the second lookup; each view is kept in its own field so unbind
    // can detach it.
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'CutPhoneClick'");
    rlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CutPhoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    SafetyActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    rlLogout.setOnClickListener(null);
    rlLogout = null;
    rlPhone.setOnClickListener(null);
    rlPhone = null;
  }
}
