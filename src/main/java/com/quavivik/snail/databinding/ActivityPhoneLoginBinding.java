/*
 * Binds activity_phone_login, whose root view is itself the NoScrollViewPager, so there are no
 * child lookups. bind only checks the root for null and casts it.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.NoScrollViewPager;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final NoScrollViewPager rootView;

  @NonNull
  public final NoScrollViewPager vp;

  private ActivityPhoneLoginBinding(@NonNull NoScrollViewPager rootView,
      @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public NoScrollViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // This explicit null check is the only failure path besides the cast, since this binding never
    // searches for children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vp and rootView point at the same object. The cast throws ClassCastException if the layout
    // root is any other class.
    NoScrollViewPager vp = (NoScrollViewPager) rootView;

    return new ActivityPhoneLoginBinding((NoScrollViewPager) rootView, vp);
  }
}
