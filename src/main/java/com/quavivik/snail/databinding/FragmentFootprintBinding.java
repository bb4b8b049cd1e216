/*
 * Binds the fragment_footprint layout, whose only view is a RecyclerView root. bind checks the
 * root, casts it, and stores it both as the root and as rvFootprint, so both references are one
 * object.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;

public final class FragmentFootprintBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvFootprint;

  private FragmentFootprintBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFootprint) {
    this.rootView = rootView;
    this.rvFootprint = rvFootprint;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the RecyclerView itself; with a true attachToParent, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootprintBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so without this check a null argument would pass
    // through the cast into the constructor unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as rvFootprint, and a root of any other type throws ClassCastException.
    RecyclerView rvFootprint = (RecyclerView) rootView;

    return new FragmentFootprintBinding((RecyclerView) rootView, rvFootprint);
  }
}
