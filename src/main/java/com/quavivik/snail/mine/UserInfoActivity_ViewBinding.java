/*
 * Connects six views of UserInfoActivity to its click handlers and can later detach them. The
 * two-argument constructor looks up each view by id under the given root, keeps a reference to it
 * and installs a listener that calls the matching activity method. The one-argument form uses the
 * activity's decor view as the root. unbind reverses this by clearing every listener and
 * reference, and it may run only once.
 */
package com.quavivik.snail.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view7f0a03d0;

  private View view7f0a04c4;

  private View view7f0a0524;

  private View view7f0a048b;

  private View view7f0a04f3;

  private View view7f0a051b;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the bound method in its message.
    view = Utils.findRequiredView(source, R.id.siv_head, "method 'headClick'");
    view7f0a03d0 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_identity, "method 'selectIdentiyClick'");
    view7f0a04c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIdentiyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "method 'selectSexClick'");
    view7f0a0524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSexClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "method 'selectBirthdayClick'");
    view7f0a048b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBirthdayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'cutBindPhone'");
    view7f0a04f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cutBindPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveClick'");
    view7f0a051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners means the views no longer refer back to the activity.
    view7f0a03d0.setOnClickListener(null);
    view7f0a03d0 = null;
    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
    view7f0a0524.setOnClickListener(null);
    view7f0a0524 = null;
    view7f0a048b.setOnClickListener(null);
    view7f0a048b = null;
    view7f0a04f3.setOnClickListener(null);
    view7f0a04f3 = null;
    view7f0a051b.setOnClickListener(null);
    view7f0a051b = null;
  }
}
