/*
 * Connects three views of LoginCutPhoneFragment's layout to its methods: btn_get_code to
 * getCodeClick, iv_clase to Close, and title_left to rl_left. unbind detaches all three listeners
 * and drops the references.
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
 * 手机号登陆
 *
 */
public class LoginCutPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  private LoginCutPhoneFragment target;

  /**
   * Each view is kept only so unbind can clear its listener.
   */
  private View view2131361959;
  private View view2131362264;
  private View view2131362901;

  @UiThread
  public LoginCutPhoneFragment_ViewBinding(final LoginCutPhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text only names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "method 'getCodeClick'");
    view2131361959 = view;
    // DebouncingOnClickListener filters quick repeated taps before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clase, "method 'Close'");
    view2131362264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Close();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left, "method 'rl_left'");
    view2131362901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_left();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361959.setOnClickListener(null);
    view2131361959 = null;
    view2131362264.setOnClickListener(null);
    view2131362264 = null;
    view2131362901.setOnClickListener(null);
    view2131362901 = null;
  }
}
