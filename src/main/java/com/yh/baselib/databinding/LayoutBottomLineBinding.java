/*
 * Wraps the root view of a layout that has no children worth looking up, so binding only checks
 * the root and stores it. Both inflate overloads funnel into bind.
 */
package com.yh.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.baselib.R;

public final class LayoutBottomLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutBottomLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached, so the root gets the parent's layout params; the
    // manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomLineBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the parameter's
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBottomLineBinding(rootView);
  }
}
