/*
 * Connects tv_logout_ok in LogoutActivity to LogoutOkClick through a debouncing click listener,
 * and removes that link on unbind. The one-argument constructor searches the window decor view.
 * findRequiredView throws when the id is missing.
 */
package com.quavivik.snail.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  private View tvLogoutOk;

  public LogoutActivity_ViewBinding(LogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_logout_ok, "method 'LogoutOkClick'");
    tvLogoutOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LogoutOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    LogoutActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    tvLogoutOk.setOnClickListener(null);
    tvLogoutOk = null;
  }
}
