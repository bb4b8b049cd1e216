/*
 * Connects two views of LoginGetCodeFragment's layout to its methods: but_get_code to getCodeClick
 * and title_left to back. unbind detaches both listeners and clears the references.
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
 * 输入验证码
 */

public class LoginGetCodeFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind throws IllegalStateException.
   */
  private LoginGetCodeFragment target;

  private View view2131361965;
  private View view2131362901;

  @UiThread
  public LoginGetCodeFragment_ViewBinding(final LoginGetCodeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if but_get_code is missing from source; the text only names getCodeClick in that
    // error.
    view = Utils.findRequiredView(source, R.id.but_get_code, "method 'getCodeClick'");
    view2131361965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left, "method 'back'");
    view2131362901 = view;
    // Clicks pass through DebouncingOnClickListener, which filters rapid repeats, before reaching
    // back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361965.setOnClickListener(null);
    view2131361965 = null;
    view2131362901.setOnClickListener(null);
    view2131362901 = null;
  }
}
