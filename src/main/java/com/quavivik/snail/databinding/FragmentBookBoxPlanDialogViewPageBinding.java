/*
 * Wraps the fragment_book_box_plan_dialog_view_page layout, whose whole content is a single
 * ViewPager root, so bind needs no child lookups.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;

public final class FragmentBookBoxPlanDialogViewPageBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager vp;

  private FragmentBookBoxPlanDialogViewPageBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBoxPlanDialogViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBoxPlanDialogViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so bind receives the
    // ViewPager itself.
    View root = inflater.inflate(R.layout.fragment_book_box_plan_dialog_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBoxPlanDialogViewPageBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is the only guard against a null root;
    // it throws a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vp and rootView end up as the same ViewPager; a root of another type throws
    // ClassCastException here.
    ViewPager vp = (ViewPager) rootView;

    return new FragmentBookBoxPlanDialogViewPageBinding((ViewPager) rootView, vp);
  }
}
