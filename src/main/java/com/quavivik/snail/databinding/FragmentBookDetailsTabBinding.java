/*
 * Binds the fragment_book_details_tab layout, a LinearLayoutCompat root holding two MagicIndicator
 * views and an AutoHeightViewPager, into final fields. Both inflate overloads inflate without
 * attaching, optionally add the root to a parent, and hand it to bind. bind resolves tab, tab1 and
 * vp in that order and throws a NullPointerException naming the first one not found.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.AutoHeightViewPager;
import com.quavivik.snail.tool.indicator.MagicIndicator;

public final class FragmentBookDetailsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final MagicIndicator tab1;

  @NonNull
  public final AutoHeightViewPager vp;

  private FragmentBookDetailsTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ll, @NonNull MagicIndicator tab, @NonNull MagicIndicator tab1,
      @NonNull AutoHeightViewPager vp) {
    this.rootView = rootView;
    this.ll = ll;
    this.tab = tab;
    this.tab1 = tab1;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself; parent still
    // supplies layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_book_details_tab, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailsTabBinding bind(@NonNull View rootView) {
    // The root is the ll field and is cast before any lookup, so a root that is not a
    // LinearLayoutCompat fails with ClassCastException, not the missing-id error.
    LinearLayoutCompat ll = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab1;
      MagicIndicator tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.vp;
      AutoHeightViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentBookDetailsTabBinding((LinearLayoutCompat) rootView, ll, tab, tab1, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
