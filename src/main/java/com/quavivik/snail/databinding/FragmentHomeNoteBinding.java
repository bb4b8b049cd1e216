/*
 * Binds a layout whose root is itself a RecyclerView, so no child lookups are needed. inflate
 * creates the tree, optionally attaches it, and calls bind. bind casts the root, and both getRoot
 * and rv return that same object.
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

public final class FragmentHomeNoteBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentHomeNoteBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNoteBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and give a binding with null fields, so
    // it fails immediately instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv and rootView are the same instance. A root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentHomeNoteBinding((RecyclerView) rootView, rv);
  }
}
